/*
 * Holds typed references to the views of layout activity_practise: inflate inflates the layout and
 * passes its root to bind, which finds each child by id and hands all of them to the private
 * constructor. getRoot returns the LinearLayout root for setContentView or for a parent. The
 * fields are final, so a binding stays tied to the views it was built from.
 */
package com.solvotor.shortvideo.greathit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvotor.shortvideo.greathit.R;

/**
 * The view binding of layout activity_practise, as view binding generates it.
 */
public final class ActivityPractiseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView btnNext;
    @NonNull
    public final ImageView ivCd;
    @NonNull
    public final TextView tvLearn;
    @NonNull
    public final TextView tvSongValue;
    @NonNull
    public final TextView tvTitle;

    private ActivityPractiseBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
            @NonNull TextView btnNext, @NonNull ImageView ivCd, @NonNull TextView tvLearn,
            @NonNull TextView tvSongValue, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.ivCd = ivCd;
        this.tvLearn = tvLearn;
        this.tvSongValue = tvSongValue;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPractiseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPractiseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so inflate returns the layout root rather
        // than the parent, while the parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_practise, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPractiseBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new ActivityPractiseBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.btn_back), rootView.findViewById(R.id.btn_next),
                rootView.findViewById(R.id.iv_cd), rootView.findViewById(R.id.tv_learn),
                rootView.findViewById(R.id.tv_song_value), rootView.findViewById(R.id.tv_title));
    }
}
