/*
 * A header bar inflated from layout_top_bar with a back button, a title and a logo. XML attributes
 * supply a default title and a bottom-border flag. config then sets the back listener, may
 * override the title and applies optional hex text and background colors. Back taps reach the
 * listener from the latest config call and are ignored before one is set.
 */
package com.sybevo.wynk.components.custom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;

import org.apache.commons.lang3.StringUtils;

public class TopBar extends LinearLayout {

	private ImageView topBarBack;
	private View boxTopBarBack;
	private LinearLayout topBarComponent;
	private ResizingImageView topBarLogo;
	private TextView txtTitle;

	/**
	 * Defaults to true when the XML attribute is absent.
	 */
	private boolean showBorderBottom;

	private String topBarTitleText;

	private OnClickTopBackListener mListener;

	public TopBar(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);

		LayoutInflater inflater = LayoutInflater.from(context);
		TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.TopBar);
		this.topBarTitleText = a.getString(R.styleable.TopBar_topBarTitle);
		this.showBorderBottom = a.getBoolean(R.styleable.TopBar_topBarShowBorderBottom, true);
		// The TypedArray must be recycled after reading. The attributes are read before create so
		// that the XML title is known when the views are filled.
		a.recycle();
		create(inflater);
	}

	/**
	 * Same attribute reading and inflation as the two-argument constructor, with an explicit
	 * default style.
	 */
	public TopBar(Context context, AttributeSet attributeSet, int defStyle) {
		super(context, attributeSet, defStyle);
		LayoutInflater inflater = LayoutInflater.from(context);
		TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.TopBar);
		this.topBarTitleText = a.getString(R.styleable.TopBar_topBarTitle);
		this.showBorderBottom = a.getBoolean(R.styleable.TopBar_topBarShowBorderBottom, true);
		a.recycle();
		create(inflater);
	}

	private void create(LayoutInflater inflater) {

		// attachToRoot true adds the layout's children to this bar, so the lookups below search
		// inside it.
		View view = inflater.inflate(R.layout.layout_top_bar, this,true);

		topBarLogo = view.findViewById(R.id.topBarLogo);
		txtTitle = view.findViewById(R.id.txtTitle);
		topBarBack = view.findViewById(R.id.topBarBack);
		boxTopBarBack = view.findViewById(R.id.boxTopBarBack);
		topBarComponent = view.findViewById(R.id.topBarComponent);

		// A blank XML title leaves whatever text the layout already has.
		if (StringUtils.isNotBlank(this.topBarTitleText)) {
			txtTitle.setText(this.topBarTitleText);
		}

		boxTopBarBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// mListener is read at tap time, so a listener set by config after construction
				// still takes effect.
				if(mListener != null) {
					mListener.onEvent();
				}
			}
		});
	}

	public void config(TopBarConfig args) {
		configComponent(args);
	}

	private void configComponent(TopBarConfig args) {
		try {
			mListener = args.getListener();
			// Title precedence: the config title, then the XML title, otherwise the title is
			// cleared.
			if (StringUtils.isNotBlank(args.getTopBarTitle())) {
				txtTitle.setText(args.getTopBarTitle());
			} else if (StringUtils.isNotBlank(this.topBarTitleText)) {
				txtTitle.setText(this.topBarTitleText);
			} else {
				txtTitle.setText("");
			}

			if(StringUtils.isNotBlank(args.getTopBarTextColor())) {
				// The color is given without '#', e.g. "FF0000" becomes "#FF0000";
				// Color.parseColor also accepts eight digits with alpha and throws
				// IllegalArgumentException on bad input.
				Integer colorFont = Color.parseColor("#" + args.getTopBarTextColor());
				// The back icon is tinted with the title color so the two match.
				topBarBack.setColorFilter(colorFont);
				txtTitle.setTextColor(colorFont);
			}

			if(StringUtils.isNotBlank(args.getTopBarBackgroundColor())) {
				Integer colorBackground = Color.parseColor("#" + args.getTopBarBackgroundColor());
				topBarComponent.setBackgroundColor(colorBackground);
			}
		} catch (Exception e) {
			// Any failure, such as a bad color string or a null args, is recorded to Crashlytics
			// instead of crashing; steps done before the failure stay applied.
			FirebaseCrashlytics.getInstance().recordException(e);
		}
	}

	public LinearLayout getTopBarComponent() {
		return topBarComponent;
	}

	public TextView getTxtTitle() {
		return txtTitle;
	}
}
