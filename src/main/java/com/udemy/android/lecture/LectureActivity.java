/*
 * Picks the lecture fragment from the host of the intent's data URI and adds it as the whole
 * content view.
 */
package com.udemy.android.lecture;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

public class LectureActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getIntent().getData() == null) {
			getIntent().setData(Uri.EMPTY);
		}
		String type = String.valueOf(getIntent().getData().getHost());
		getFragmentManager().beginTransaction().add(android.R.id.content, type.equals("pdf") ? new PDFLectureFragment()
				: type.equals("video") ? new VideoLectureFragment()
				: type.equals("mashup") ? new VideoMashupLectureFragment()
				: new ArticleLectureFragment()).commit();
	}
}
