/*
 * Retrofit callback for the visit request of SetupVisitJob. On a visit with a non-blank hash, it
 * sets the interceptor's static visit token, saves it to shared preferences and updates the visit
 * refresh timer. It also saves the visitor hash and country id when each is present and non-blank.
 * Failures are only logged.
 */
package unnamed;

import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.Visit;
import com.udemy.android.helper.L;
import com.udemy.android.job.SetupVisitJob;

import org.apache.commons.lang3.StringUtils;

import retrofit.Callback;
import retrofit.RetrofitError;

public class VisitCallback implements Callback<Visit> {

	final SetupVisitJob job;


	public VisitCallback(SetupVisitJob job){
		this.job = job;
	}


	@Override
	public void success(Visit visit, retrofit.client.Response response) {
		onVisitReceived(visit, response);
	}


	public void onVisitReceived(Visit visit, final retrofit.client.Response response){
		// A null visit or a blank hash returns here, so the existing tokens, the stored values and
		// the refresh timer stay unchanged.
		if(visit == null || StringUtils.isBlank(visit.getHash())){
			return;
		}

		// save the visit
		UdemyAPIRequestInterceptor.visitToken = visit.getHash();
		job.udemyApplication.addToSharedPref(
				"com.udemy.android.sa.emailMarketingHowToB.visit", 
				UdemyAPIRequestInterceptor.visitToken);
		// The refresh timer is updated only after a valid visit token has been set and saved.
		SetupVisitJob.updateVisitRefreshTimer(job.udemyApplication);

		// save the visitor, 
		if(visit.getVisitor() != null && StringUtils.isNotBlank(visit.getVisitor().getHash())){
			UdemyAPIRequestInterceptor.visitorToken = visit.getVisitor().getHash();
			job.udemyApplication.addToSharedPref(
					"com.udemy.android.sa.emailMarketingHowToB.visitor", 
					UdemyAPIRequestInterceptor.visitorToken);
		}

		// save country
		if(visit.getCountry() != null && StringUtils.isNotBlank(visit.getCountry().getId())){
			job.udemyApplication.addToSharedPref(
					"com.udemy.android.sa.emailMarketingHowToB.country", 
					visit.getCountry().getId());
		}


	}


	@Override
	public void failure(RetrofitError error) {
		L.e(error);
	}
}
