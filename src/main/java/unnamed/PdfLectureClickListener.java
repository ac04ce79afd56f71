/*
 * Click handler for the PDF lecture view. If the saved lecture orientation is landscape and the
 * fragment's action bar background is GONE, it shows the landscape lecture title.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.PDFLectureFragment;

public class PdfLectureClickListener implements View.OnClickListener {
	
	final PDFLectureFragment fragment;
	
	public PdfLectureClickListener(PDFLectureFragment fragment){
		this.fragment = fragment;
	}


	@Override
	public void onClick(View v) {

		SharedPreferences sharedPreferences = this.fragment.getUserSharedPreferences();
		// Portrait is the default when no orientation has been saved, so the title is shown only
		// after landscape was stored.
		int orientation = sharedPreferences.getInt("com.udemy.android.sa.emailMarketingHowToB.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT);
		if(orientation == Configuration.ORIENTATION_LANDSCAPE){
			if(this.fragment.mLectureActionBarBg.getVisibility() == View.GONE){
				this.fragment.showLandscapeLectureTitle();
			}
		}
	}

}
