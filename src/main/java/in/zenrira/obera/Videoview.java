/*
 * Lists the video entries of service "7" in a grid and opens the player for the tapped one.
 * FuncUtils.GetSubService supplies the Category list, and VideoAdapter draws each entry's
 * thumbnail from its image string. A tap sends that same image string as "url_video" to a new
 * VideoPlayer_Activity through the host MenuActivity.
 */
package in.zenrira.obera;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.androidquery.AQuery;

import in.zenrira.func_utils.Category;
import in.zenrira.func_utils.FuncUtils;
import in.zenrira.view.ExpandableHeightGridView;

import java.util.ArrayList;

public class Videoview extends Fragment {
	
	ArrayList<Category> cat;
	Context context;
	FuncUtils funutil;
	View parentview;
	TextView header;
	AQuery aq;
	ExpandableHeightGridView gridview;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		parentview=inflater.inflate(R.layout.totemdesign, container, false);
		InitView();
		return parentview;
	}
	
	private void InitView(){
		context=getActivity();
		header=(TextView)parentview.findViewById(R.id.totemheader);
		gridview=(ExpandableHeightGridView)parentview.findViewById(R.id.totemgallery);

		funutil=new FuncUtils(context);
		aq=new AQuery(getActivity());
		//Here Set Parameter Service Id
		cat=funutil.GetSubService("7");
		header.setText("Video View");
		gridview.setAdapter(new VideoAdapter(getActivity(), R.layout.grid_item, cat, aq));
		gridview.setExpanded(true);
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The host must be a MenuActivity for this cast to hold.
				MenuActivity act=(MenuActivity) getActivity();
				Fragment f=new VideoPlayer_Activity();
				Bundle b=new Bundle();
				// The image field is used as the video URL, the same string VideoAdapter splits on
				// "v=" for the thumbnail.
				b.putString("url_video", cat.get(position).getImage());
				f.setArguments(b);
			act.changeFragment(f);

				
			}
		});
		
	}
	
	@Override
	public void onDestroyView() {
		
		super.onDestroyView();
	}

}
