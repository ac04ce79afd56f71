/*
 * Plays the lecture URL in a VideoView. Its MediaController is kept in a public field so click
 * listeners and tests can reach it.
 */
package com.udemy.android.lecture;

import android.net.Uri;
import android.view.View;
import android.widget.*;

import unnamed.VideoLectureClickListener;

public class VideoLectureFragment extends LectureFragment {

	public MediaController controller;

	@Override
	View createContent(String url) {
		VideoView videoView = new VideoView(getActivity());
		controller = new MediaController(getActivity());
		controller.setAnchorView(videoView);
		controller.setMediaPlayer(videoView);
		videoView.setMediaController(controller);
		videoView.setOnClickListener(new VideoLectureClickListener(this));
		// Uri.parse throws on null, as when the lecture URI has no url parameter.
		videoView.setVideoURI(Uri.parse(url));
		return videoView;
	}
}
