/*
 * Shared lecture screen: it reads the title and url query parameters from the activity's data URI,
 * inflates the lecture layout and asks the subclass's createContent for the view that shows the
 * url. The title bar starts hidden when the stored lecture orientation is landscape, and
 * showLandscapeLectureTitle shows it again.
 */
package com.udemy.android.lecture;

import android.app.Fragment;
import android.content.*;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.*;
import android.widget.TextView;

import com.udemy.android.R;

public abstract class LectureFragment extends Fragment {

	public TextView mLectureActionBarBg;

	abstract View createContent(String url);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Uri lecture = getActivity().getIntent().getData();
		View view = inflater.inflate(R.layout.lecture, container, false);
		mLectureActionBarBg = view.findViewById(R.id.lecture_action_bar_bg);
		mLectureActionBarBg.setText(lecture.getQueryParameter("title"));
		// With nothing stored, the default is portrait and the bar stays visible.
		if (getUserSharedPreferences().getInt("com.udemy.android.sa.emailMarketingHowToB.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE) {
			mLectureActionBarBg.setVisibility(View.GONE);
		}
		((ViewGroup) view).addView(createContent(lecture.getQueryParameter("url")), 0);
		return view;
	}

	public SharedPreferences getUserSharedPreferences() {
		return getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
	}

	public void showLandscapeLectureTitle() {
		mLectureActionBarBg.setVisibility(View.VISIBLE);
	}
}
