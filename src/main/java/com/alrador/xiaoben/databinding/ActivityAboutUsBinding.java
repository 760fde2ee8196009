/*
 * Wraps the about-us layout so callers reach its views through typed fields instead of repeated
 * lookups. Both inflate overloads end in bind. bind resolves each required child by id, wraps the
 * top_bar include in its own LayoutCommonTitleBinding and then builds the binding. A missing view
 * stops the lookups and raises an error that names it. The fields are set once in the private
 * constructor and never change.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrador.xiaoben.AppResources;

public final class ActivityAboutUsBinding implements ViewBinding
{

	@NonNull
	private final ConstraintLayout root;

	@NonNull
	public final ImageFilterView ivAppLogo;

	/**
	 * Nested binding for the included title bar, so its children are reached through topBar's own
	 * fields rather than through a plain View.
	 */
	@NonNull
	public final LayoutCommonTitleBinding topBar;

	@NonNull
	public final AppCompatTextView tvCheckUpdate;

	@NonNull
	public final TextView tvEmail;

	@NonNull
	public final TextView tvInventory;

	@NonNull
	public final TextView tvName;

	@NonNull
	public final TextView tvQq;

	@NonNull
	public final TextView tvVersion;

	@NonNull
	public final TextView tvWechat;

	@NonNull
	public final TextView tvWeibo;

	@NonNull
	public final View vUpdateRedDot;

	private ActivityAboutUsBinding(@NonNull ConstraintLayout root,
			@NonNull ImageFilterView ivAppLogo, @NonNull LayoutCommonTitleBinding topBar,
			@NonNull AppCompatTextView tvCheckUpdate, @NonNull TextView tvEmail,
			@NonNull TextView tvInventory, @NonNull TextView tvName, @NonNull TextView tvQq,
			@NonNull TextView tvVersion, @NonNull TextView tvWechat, @NonNull TextView tvWeibo,
			@NonNull View vUpdateRedDot)
	{
		this.root = root;
		this.ivAppLogo = ivAppLogo;
		this.topBar = topBar;
		this.tvCheckUpdate = tvCheckUpdate;
		this.tvEmail = tvEmail;
		this.tvInventory = tvInventory;
		this.tvName = tvName;
		this.tvQq = tvQq;
		this.tvVersion = tvVersion;
		this.tvWechat = tvWechat;
		this.tvWeibo = tvWeibo;
		this.vUpdateRedDot = vUpdateRedDot;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot()
	{
		return root;
	}

	/**
	 * Same as calling the three-argument form with no parent and no attaching.
	 */
	@NonNull
	public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent)
	{
		// Inflating with attachToRoot false returns the layout's own root view rather than the
		// parent, which is what bind needs. Attaching is done by hand below, so attachToParent
		// true requires a non-null parent.
		View root = inflater.inflate(AppResources.layout.activity_about_us, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityAboutUsBinding bind(@NonNull View rootView)
	{
		int id;
		// The labelled block acts as a shared failure exit: each lookup assigns id first, so after
		// any break id holds the id of the view that was not found.
		missingId:
		{
			id = AppResources.id.iv_app_logo;
			ImageFilterView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
			if (ivAppLogo == null)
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

			id = AppResources.id.tv_check_update;
			AppCompatTextView tvCheckUpdate = ViewBindings.findChildViewById(rootView, id);
			if (tvCheckUpdate == null)
			{
				break missingId;
			}

			id = AppResources.id.tv_email;
			TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
			if (tvEmail == null)
			{
				break missingId;
			}

			id = AppResources.id.tv_inventory;
			TextView tvInventory = ViewBindings.findChildViewById(rootView, id);
			if (tvInventory == null)
			{
				break missingId;
			}

			id = AppResources.id.tv_name;
			TextView tvName = ViewBindings.findChildViewById(rootView, id);
			if (tvName == null)
			{
				break missingId;
			}

			id = AppResources.id.tv_qq;
			TextView tvQq = ViewBindings.findChildViewById(rootView, id);
			if (tvQq == null)
			{
				break missingId;
			}

			id = AppResources.id.tv_version;
			TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
			if (tvVersion == null)
			{
				break missingId;
			}

			id = AppResources.id.tv_wechat;
			TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
			if (tvWechat == null)
			{
				break missingId;
			}

			id = AppResources.id.tv_weibo;
			TextView tvWeibo = ViewBindings.findChildViewById(rootView, id);
			if (tvWeibo == null)
			{
				break missingId;
			}

			id = AppResources.id.v_update_red_dot;
			View vUpdateRedDot = ViewBindings.findChildViewById(rootView, id);
			if (vUpdateRedDot == null)
			{
				break missingId;
			}

			// The root is cast, not looked up, so a layout whose root is not a ConstraintLayout
			// fails here with a ClassCastException.
			return new ActivityAboutUsBinding((ConstraintLayout) rootView, ivAppLogo,
					binding_topBar, tvCheckUpdate, tvEmail, tvInventory, tvName, tvQq,
					tvVersion, tvWechat, tvWeibo, vUpdateRedDot);
		}
		// Example: if tv_qq is absent, the lookups before it succeed, the break leaves id equal to
		// AppResources.id.tv_qq, and getResourceName turns it into the package:id/tv_qq form shown
		// in the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
