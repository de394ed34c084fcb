/*
 * Runs a feedback form with a topic chooser, a star rating, a row of photo slots and a send
 * button, and leaves the decisions to the presenter. A plain text button opens a spinner, and
 * later spinner selections are copied back onto that button. Rating changes go straight to the
 * presenter as its listener, and send passes this activity to the presenter. Photo slots are
 * created here one at a time: a slot click goes to the presenter, a picked image is passed on as a
 * uri, and the presenter fills slots through setPhotos and showPhoto.
 */
package com.altevik.android.presentation.ui.module.settings.feedback;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.altevik.android.R;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.PhotoSlotView;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

import java.io.File;
import java.util.ArrayList;

import unnamed.BaseMvpActivity;
import unnamed.ImagePickerHelper;
import unnamed.SimpleSpinnerAdapter;
import unnamed.ViewClickBinder;

public class FeedbackActivity extends BaseMvpActivity<FeedbackPresenter> implements FeedbackView, View.OnClickListener, ImagePickerHelper.OnImagePickedListener, ImagePickerHelper.ImageLoader {

    // #########################################
    // Views
    // #########################################
    private Toolbar toolbar;
    private TextView topicButton;
    private RatingBar ratingBar;
    private TextView rateNameView;
    private LoadingButton sendButton;
    private LinearLayout photosLayout;
    private Spinner topicSpinner;

    /**
     * Topic labels behind the spinner adapter, filled with nine placeholder names in setupViews.
     */
    private ArrayList<String> topics = new ArrayList<>();

    // #########################################
    // Listeners
    // #########################################
    final View.OnClickListener photoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Every slot shares this listener, and the clicked slot itself is handed to the
            // presenter.
            getPresenter().onPhotoSlotClick((PhotoSlotView) v);
        }
    };
    final View.OnClickListener photoRemoveListener = this::removePhoto;

    private PhotoSlotView addPhotoSlot() {
        final PhotoSlotView photoSlotView = new PhotoSlotView(this);
        // Ids are 1-based by position at creation, so the first slot gets 1. showPhoto compares
        // the slot's position in the row with the child count to detect the last slot.
        photoSlotView.setId(photosLayout.getChildCount() + 1);
        photoSlotView.setListeners(photoClickListener, photoRemoveListener);
        photosLayout.addView(photoSlotView);
        return photoSlotView;
    }

    @Override
    public void setPhotos(ArrayList<String> paths) {
        // Rebuilds the row from scratch with one filled slot per path, in order, and one empty
        // slot at the end. A null or empty list leaves just the empty slot.
        photosLayout.removeAllViews();
        if (paths != null && !paths.isEmpty()) {
            for (String path : paths) {
                addPhotoSlot().setImageUri(Uri.fromFile(new File(path)));
            }
        }
        addPhotoSlot();
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        toolbar.setBackButton(this);
        toolbar.setTitle(R.string.title_feedback);

        ViewClickBinder.bindClick(topicButton, this);
        ViewClickBinder.bindClick(sendButton, this);

        // The presenter itself is the rating listener, so rating changes do not pass through this
        // activity.
        ratingBar.setOnRatingBarChangeListener(getPresenter());
        addPhotoSlot();

        // Adds nine placeholder topics, named Feedback Topic 0 through Feedback Topic 8.
        for (int i = 0; i < 9; i++) {
            topics.add("Feedback Topic " + i);
        }

        SimpleSpinnerAdapter spinnerAdapter = new SimpleSpinnerAdapter(this, R.layout.item_feedback_topic, topics);
        topicSpinner.setAdapter(spinnerAdapter);
        topicSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            // The spinner reports a selection by itself when it is first set up. Skipping that
            // first callback keeps the button's own text until a later selection.
            private boolean skipFirst = true;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (skipFirst) {
                    skipFirst = false;
                } else {
                    topicButton.setText(topics.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Nothing
            }
        });
    }

    @Override
    protected void findViews() {
        toolbar = findViewById(R.id.toolbar_feedback);
        topicButton = findViewById(R.id.btn_feedback_choose_topic);
        ratingBar = findViewById(R.id.ratingBar);
        rateNameView = findViewById(R.id.txt_rate_name);
        sendButton = findViewById(R.id.btn_send_feedback);
        photosLayout = findViewById(R.id.ll_feedback_photos);
        topicSpinner = findViewById(R.id.spnTopics);
    }

    @Override
    public void showPhoto(PhotoSlotView photoSlot, Uri uri) {
        photoSlot.setImageUri(uri);

        // Filling the last slot appends a new empty one for the next photo, while filling an
        // earlier slot adds nothing.
        if (photosLayout.indexOfChild(photoSlot) == photosLayout.getChildCount() - 1) {
            addPhotoSlot();
        }
    }

    @Override
    public void setRateName(String rateName) {
        rateNameView.setText(rateName);
    }

    // #########################################
    // OnClickListener
    // #########################################

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.btn_feedback_choose_topic) {
            // The text button opens the spinner's dropdown through performClick.
            topicSpinner.performClick();
        } else if (v.getId() == R.id.btn_send_feedback) {
            getPresenter().sendFeedback(this);
        }
    }

    @Override
    public void onPhotoSelected(Uri uri, String path) {
        // Only the uri is passed on; the file path from the picker is not used here.
        getPresenter().addPhoto(uri);
    }

    public void removePhoto(View view) {
        int childCount = photosLayout.getChildCount();
        // If the removed slot is the only one, a fresh slot is added first, so the row still holds
        // one slot after the removal.
        if (childCount == 1) {
            addPhotoSlot();
        } else {
            for (int i = 0; i < childCount; ++i) {
                if (photosLayout.getChildAt(i) == view) {
                    break;
                }
            }
        }
        photosLayout.removeView(view);
    }

    @Override
    public void loadPhoto(Uri uri, ImageView imageView) {
        // Glide loads the image into the slot's view, tied to this activity's lifecycle.
        Glide.with(this).load(uri).into(imageView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }
}
