/*
 * Binds the add-riches layout, a RelativeLayout root holding a RecyclerView with id rlv_asset_type
 * and the shared title bar include, which is wrapped in its own LayoutCommonTitleBinding.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.AppResources;

public final class ActivityAddRichesBinding implements ViewBinding
{

	@NonNull
	private final RelativeLayout root;

	/**
	 * Filled from the view with id rlv_asset_type; the constructor takes it as rlvAssetType and
	 * stores it under this longer name.
	 */
	@NonNull
	public final RecyclerView recyclerAssetType;

	@NonNull
	public final LayoutCommonTitleBinding topBar;

	private ActivityAddRichesBinding(@NonNull RelativeLayout root,
			@NonNull RecyclerView rlvAssetType, @NonNull LayoutCommonTitleBinding topBar)
	{
		this.root = root;
		this.recyclerAssetType = rlvAssetType;
		this.topBar = topBar;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot()
	{
		return root;
	}

	@NonNull
	public static ActivityAddRichesBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityAddRichesBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent)
	{
		// Inflated unattached so the layout root comes back. Attaching happens afterwards only
		// when asked, and then parent must not be null.
		View root = inflater.inflate(AppResources.layout.activity_add_riches, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityAddRichesBinding bind(@NonNull View rootView)
	{
		int id;
		missingId:
		{
			id = AppResources.id.rlv_asset_type;
			RecyclerView rlvAssetType = ViewBindings.findChildViewById(rootView, id);
			if (rlvAssetType == null)
			{
				break missingId;
			}

			id = AppResources.id.top_bar;
			View topBar = ViewBindings.findChildViewById(rootView, id);
			if (topBar == null)
			{
				break missingId;
			}
			LayoutCommonTitleBinding binding_topBar = LayoutCommonTitleBinding.bind(topBar);

			// Reached only when both lookups succeed; the root is cast to RelativeLayout, so any
			// other root type throws ClassCastException here.
			return new ActivityAddRichesBinding((RelativeLayout) rootView, rlvAssetType,
					binding_topBar);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
