package com.google.android.accessibility.selecttospeak;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.alrador.xiaoben.entity.autobill.MatchingData;
import com.alrador.xiaoben.ui.activity.autobill.AutoBillInputActivity;
import com.alrador.xiaoben.viewmodel.service.AutoBillViewModel;

import javax.inject.Inject;

import app.receiver.PaymentData;
import dagger.hilt.android.AndroidEntryPoint;

/**
 * The app's accessibility service (declared in the manifest with accessibility_service_config).
 * A payment page read by {@link com.evretec.library.accessibility.auto.BaseAccessibilityService}
 * is matched to a book, category and asset by {@link AutoBillViewModel}; the result opens the
 * confirmation pop-up {@link AutoBillInputActivity}.
 */
@AndroidEntryPoint
public class SelectToSpeakService extends Hilt_SelectToSpeakService {
    @Inject
    AutoBillViewModel viewModel;

    private String source;

    private final Observer<MatchingData> matchingObserver = data -> {
        if (data == null || AutoBillInputActivity.Companion.isRunning()) return;
        Intent intent = AutoBillInputActivity.Companion.createIntent(this, data, source, 0);
        if (intent != null) startActivity(intent);
    };

    @Override
    public void onCreate() {
        super.onCreate();
        viewModel.getMatchingData().observeForever(matchingObserver);
    }

    @Override
    public void onDestroy() {
        viewModel.getMatchingData().removeObserver(matchingObserver);
        super.onDestroy();
    }

    @Override
    protected void onPaymentData(String packageName, int pageType, PaymentData data) {
        source = packageName;
        viewModel.handlePageData(pageType, data);
    }
}
