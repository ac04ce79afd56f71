/*
 * Click handler for the video mashup lecture view. If the saved orientation is landscape and the
 * action bar background is GONE, it shows the landscape lecture title, then shows the fragment's
 * controller when one exists.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.VideoMashupLectureFragment;

public class VideoMashupClickListener implements View.OnClickListener {
	
	final VideoMashupLectureFragment fragment;
	
	public VideoMashupClickListener(VideoMashupLectureFragment fragment){
		this.fragment = fragment;
	}


	@Override
	public void onClick(View v) {

		SharedPreferences sharedPreferences = this.fragment.getUserSharedPreferences();
		int orientation = sharedPreferences.getInt("com.udemy.android.sa.emailMarketingHowToB.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT);
		if(orientation == Configuration.ORIENTATION_LANDSCAPE){
			if(this.fragment.mLectureActionBarBg.getVisibility() == View.GONE){
				this.fragment.showLandscapeLectureTitle();
			}
		}
		// The null check lets a click arrive before the controller is set up, and the title logic
		// above still runs.
		if(fragment.controller != null){
			fragment.controller.show();	
		}
	}

}
