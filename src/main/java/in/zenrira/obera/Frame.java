/*
 * Fragment that shows the first image of a gallery in one ImageView. It takes the gallery id from
 * its arguments the same way FinishedProduct does.
 */
package in.zenrira.obera;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidquery.AQuery;

import in.zenrira.func_utils.Category;
import in.zenrira.func_utils.FuncUtils;

import java.util.ArrayList;

public class Frame extends Fragment {
	View parentview;
	TextView txtheader1;
	ImageView image1;
	AQuery aq;
	FuncUtils funutil;
	Context context;
	/**
	 * The defaults stay only when no arguments are set; a bundle that lacks "galleryid" gives
	 * null.
	 */
	private String parentid = "0",galleryid="0";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		parentview = inflater.inflate(R.layout.frame, container, false);
		Bundle b=getArguments();
		if(b!=null)
		{
			parentid = b.getString("subservicelist");
			galleryid=b.getString("galleryid");

		}
		InitView();
		return parentview;
	}

	private void InitView() {
		context = getActivity();
		txtheader1 = (TextView) parentview.findViewById(R.id.Frameheader);
		image1 = (ImageView) parentview.findViewById(R.id.frameimageview);
		funutil = new FuncUtils(context);
		aq = new AQuery(getActivity());
		ArrayList<Category> cate=funutil.GetGallery(galleryid);
		// A null or empty gallery leaves the image view as it was inflated.
		if(cate!=null && !cate.isEmpty()){
			// AQuery's image(url, memCache, fileCache) is called here so that it skips the memory
			// cache but keeps the downloaded file cached.
			aq.id(image1).image(cate.get(0).getImage(), false, true); 
		}
	}

	  
	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
}
