/*
 * Holds typed references to the views of layout activity_home_feed_ad_guide: inflate inflates the
 * layout and passes its root to bind, which finds each child by id and hands all of them to the
 * private constructor. getRoot returns the LinearLayout root for setContentView or for a parent.
 * The fields are final, so one binding stays tied to the views it was built from.
 */
package com.image.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.image.scanner.R;

/**
 * The view binding of layout activity_home_feed_ad_guide, as view binding generates it.
 */
public final class ActivityHomeFeedAdGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivDialogClose;
    @NonNull
    public final LinearLayout llDialogConfirm;
    @NonNull
    public final RadioButton rbScannerCount;
    @NonNull
    public final RadioButton rbScannerDistance;
    @NonNull
    public final RadioButton rbScannerPlant;
    @NonNull
    public final RadioGroup rgScannerType;
    @NonNull
    public final TextView tvConfirmCountdown;

    private ActivityHomeFeedAdGuideBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivDialogClose, @NonNull LinearLayout llDialogConfirm,
            @NonNull RadioButton rbScannerCount, @NonNull RadioButton rbScannerDistance,
            @NonNull RadioButton rbScannerPlant, @NonNull RadioGroup rgScannerType,
            @NonNull TextView tvConfirmCountdown) {
        this.rootView = rootView;
        this.ivDialogClose = ivDialogClose;
        this.llDialogConfirm = llDialogConfirm;
        this.rbScannerCount = rbScannerCount;
        this.rbScannerDistance = rbScannerDistance;
        this.rbScannerPlant = rbScannerPlant;
        this.rgScannerType = rgScannerType;
        this.tvConfirmCountdown = tvConfirmCountdown;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeFeedAdGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeFeedAdGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so inflate returns the layout root rather
        // than the parent, while the parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_home_feed_ad_guide, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeFeedAdGuideBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout, or the cast throws ClassCastException; each field is
        // then found by its id under that root.
        return new ActivityHomeFeedAdGuideBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.iv_dialog_close), rootView.findViewById(R.id.ll_dialog_confirm),
                rootView.findViewById(R.id.rb_scanner_count), rootView.findViewById(R.id.rb_scanner_distance),
                rootView.findViewById(R.id.rb_scanner_plant), rootView.findViewById(R.id.rg_scanner_type),
                rootView.findViewById(R.id.tv_confirm_countdown));
    }
}
