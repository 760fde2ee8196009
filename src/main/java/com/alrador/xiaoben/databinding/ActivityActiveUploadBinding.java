/*
 * Binds the active-upload layout, which holds a CountDownTextView, a background and a close image,
 * an indicator row, three text views and a ViewPager2. inflate always inflates without attaching
 * and then lets bind resolve each of ten children by id, in a fixed order, before the private
 * constructor stores them. Unlike the active-hint binding, clRoot here is a child found by
 * cl_root, not the root view itself.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.CountDownTextView;

public final class ActivityActiveUploadBinding implements ViewBinding
{

	@NonNull
	private final ConstraintLayout root;

	@NonNull
	public final CountDownTextView cdTime;

	@NonNull
	public final ConstraintLayout clRoot;

	@NonNull
	public final AppCompatImageView ivBg;

	@NonNull
	public final AppCompatImageView ivClose;

	@NonNull
	public final LinearLayout llIndicator;

	@NonNull
	public final View spaceBar;

	@NonNull
	public final AppCompatTextView tvDesc;

	@NonNull
	public final AppCompatTextView tvListDesc;

	@NonNull
	public final AppCompatTextView tvUpload;

	/**
	 * Bound from the view with id vp2; the field name and the id differ, so search for vp2 in the
	 * layout.
	 */
	@NonNull
	public final ViewPager2 viewPager;

	private ActivityActiveUploadBinding(@NonNull ConstraintLayout root,
			@NonNull CountDownTextView cdTime, @NonNull ConstraintLayout clRoot,
			@NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivClose,
			@NonNull LinearLayout llIndicator, @NonNull View spaceBar,
			@NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvListDesc,
			@NonNull AppCompatTextView tvUpload, @NonNull ViewPager2 viewPager)
	{
		this.root = root;
		this.cdTime = cdTime;
		this.clRoot = clRoot;
		this.ivBg = ivBg;
		this.ivClose = ivClose;
		this.llIndicator = llIndicator;
		this.spaceBar = spaceBar;
		this.tvDesc = tvDesc;
		this.tvListDesc = tvListDesc;
		this.tvUpload = tvUpload;
		this.viewPager = viewPager;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot()
	{
		return root;
	}

	@NonNull
	public static ActivityActiveUploadBinding inflate(@NonNull LayoutInflater inflater)
	{
		// Shortcut for inflating with no parent and without attaching.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityActiveUploadBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent)
	{
		// attachToRoot stays false so the returned view is this layout's root. With attachToParent
		// true the parent must be non-null, since addView is called on it directly.
		View root = inflater.inflate(AppResources.layout.activity_active_upload, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityActiveUploadBinding bind(@NonNull View rootView)
	{
		int id;
		// Each lookup sets id before searching, so a break out of this block leaves id naming the
		// missing view, and the lookups after it are never attempted.
		missingId:
		{
			id = AppResources.id.cd_time;
			CountDownTextView cdTime = ViewBindings.findChildViewById(rootView, id);
			if (cdTime == null)
			{
				break missingId;
			}

			// Looked up among rootView's children rather than cast from rootView, so the layout
			// must hold a separate view with id cl_root.
			id = AppResources.id.cl_root;
			ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
			if (clRoot == null)
			{
				break missingId;
			}

			id = AppResources.id.iv_bg;
			AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
			if (ivBg == null)
			{
				break missingId;
			}

			id = AppResources.id.iv_close;
			AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
			if (ivClose == null)
			{
				break missingId;
			}

			id = AppResources.id.ll_indicator;
			LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
			if (llIndicator == null)
			{
				break missingId;
			}

			id = AppResources.id.space_bar;
			View spaceBar = ViewBindings.findChildViewById(rootView, id);
			if (spaceBar == null)
			{
				break missingId;
			}

			id = AppResources.id.tv_desc;
			AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
			if (tvDesc == null)
			{
				break missingId;
			}

			id = AppResources.id.tv_list_desc;
			AppCompatTextView tvListDesc = ViewBindings.findChildViewById(rootView, id);
			if (tvListDesc == null)
			{
				break missingId;
			}

			id = AppResources.id.tv_upload;
			AppCompatTextView tvUpload = ViewBindings.findChildViewById(rootView, id);
			if (tvUpload == null)
			{
				break missingId;
			}

			id = AppResources.id.vp2;
			ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
			if (viewPager == null)
			{
				break missingId;
			}

			// rootView is cast, so this layout's root must be a ConstraintLayout or the cast
			// throws ClassCastException.
			return new ActivityActiveUploadBinding((ConstraintLayout) rootView,
					cdTime, clRoot, ivBg, ivClose, llIndicator, spaceBar, tvDesc,
					tvListDesc, tvUpload, viewPager);
		}
		// Example: if ll_indicator is missing, cd_time through iv_close were found, id equals
		// AppResources.id.ll_indicator, and the thrown message ends with that id's resource name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
