/*
 * Loads the article URL into a WebView whose taps reach ArticleTouchListener as touch events, not
 * clicks.
 */
package com.udemy.android.lecture;

import android.view.View;
import android.webkit.WebView;

import unnamed.ArticleTouchListener;

public class ArticleLectureFragment extends LectureFragment {

	@Override
	View createContent(String url) {
		WebView webView = new WebView(getActivity());
		webView.setOnTouchListener(new ArticleTouchListener(this));
		webView.loadUrl(url);
		return webView;
	}
}
