/*
 * Click handler for the video lecture view. It shows the landscape lecture title when the saved
 * orientation is landscape and the action bar background is GONE, and then shows the fragment's
 * controller.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.VideoLectureFragment;

public class VideoLectureClickListener implements View.OnClickListener {
	
	final VideoLectureFragment fragment;
	
	public VideoLectureClickListener(VideoLectureFragment fragment){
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
		// The controller can be null, and then only the title check takes effect. The title check
		// runs first whether or not a controller exists.
		if(fragment.controller != null){
			fragment.controller.show();	
		}

	}

}
