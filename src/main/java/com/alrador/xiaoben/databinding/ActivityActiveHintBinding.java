/*
 * Binds the active-hint layout: the root itself doubles as clRoot, and a spacer plus two ViewStubs
 * are found by id, with inflate delegating to bind.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrador.xiaoben.AppResources;

public final class ActivityActiveHintBinding implements ViewBinding
{

	@NonNull
	private final ConstraintLayout root;

	@NonNull
	public final ConstraintLayout clRoot;

	@NonNull
	public final View spaceBar;

	@NonNull
	public final ViewStub vsOvertime;

	@NonNull
	public final ViewStub vsStatus;

	private ActivityActiveHintBinding(@NonNull ConstraintLayout root,
			@NonNull ConstraintLayout clRoot, @NonNull View spaceBar, @NonNull ViewStub vsOvertime,
			@NonNull ViewStub vsStatus)
	{
		this.root = root;
		this.clRoot = clRoot;
		this.spaceBar = spaceBar;
		this.vsOvertime = vsOvertime;
		this.vsStatus = vsStatus;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot()
	{
		return root;
	}

	@NonNull
	public static ActivityActiveHintBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityActiveHintBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent)
	{
		View root = inflater.inflate(AppResources.layout.activity_active_hint, parent,
				false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityActiveHintBinding bind(@NonNull View rootView)
	{
		int id;
		missingId:
		{
			// cl_root is the layout root, so it is taken by cast instead of a child search, and
			// root and clRoot end up as the same object.
			ConstraintLayout clRoot = (ConstraintLayout) rootView;

			id = AppResources.id.space_bar;
			View spaceBar = ViewBindings.findChildViewById(rootView, id);
			if (spaceBar == null)
			{
				break missingId;
			}

			// A ViewStub removes itself from the hierarchy once inflated, so bind must run before
			// either stub is inflated; otherwise this lookup returns null and the method throws.
			id = AppResources.id.vs_overtime;
			ViewStub vsOvertime = ViewBindings.findChildViewById(rootView, id);
			if (vsOvertime == null)
			{
				break missingId;
			}

			id = AppResources.id.vs_status;
			ViewStub vsStatus = ViewBindings.findChildViewById(rootView, id);
			if (vsStatus == null)
			{
				break missingId;
			}

			return new ActivityActiveHintBinding((ConstraintLayout) rootView, clRoot,
					spaceBar, vsOvertime, vsStatus);
		}
		// id still holds the last id tried, so the message names the first of space_bar,
		// vs_overtime or vs_status that was not found.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
