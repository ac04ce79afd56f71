/*
 * Reuses the parent's video view and controller but replaces its click listener, since a view
 * holds only one.
 */
package com.udemy.android.lecture;

import android.view.View;

import unnamed.VideoMashupClickListener;

public class VideoMashupLectureFragment extends VideoLectureFragment {

	@Override
	View createContent(String url) {
		View videoView = super.createContent(url);
		videoView.setOnClickListener(new VideoMashupClickListener(this));
		return videoView;
	}
}
