/*
 * Loads the PDF lecture URL into a WebView and hands clicks on it to PdfLectureClickListener.
 */
package com.udemy.android.lecture;

import android.view.View;
import android.webkit.WebView;

import unnamed.PdfLectureClickListener;

public class PDFLectureFragment extends LectureFragment {

	@Override
	View createContent(String url) {
		WebView webView = new WebView(getActivity());
		webView.setOnClickListener(new PdfLectureClickListener(this));
		webView.loadUrl(url);
		return webView;
	}
}
