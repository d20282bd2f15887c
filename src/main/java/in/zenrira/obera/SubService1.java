/*
 * Shows the sub-services of one service as swipeable tabs. The parent service id arrives as the
 * int argument "subservice" (0 when there are no arguments), the sub-service list is read through
 * FuncUtils, and the size of that list picks a fixed set of tab fragments and tab titles.
 * GoogleMusicAdapter feeds those to a ViewPager inside this fragment, and the PagerSlidingTabStrip
 * is bound to that pager to show the titles.
 */
package in.zenrira.obera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.astuetz.PagerSlidingTabStrip;

import in.zenrira.func_utils.Category;
import in.zenrira.func_utils.FuncUtils;

import java.util.ArrayList;

@SuppressLint("ClickableViewAccessibility")
public class SubService1 extends Fragment implements View.OnTouchListener {
	
	
	Context context;
	View parentview;
	FuncUtils funcutil;
	ViewPager pager;
	ArrayList<Category> cat;
	GoogleMusicAdapter adapter;
	private int parentid = 0;
	PagerSlidingTabStrip indicator;
	ArrayList<Fragment> fragments;
	ArrayList<String> CONTENT;
	
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
			final Bundle savedInstanceState) {
		parentview = inflater.inflate(R.layout.subservices, container, false);
		Bundle b = getArguments();
		if(b != null){
			parentid = b.getInt("subservice");
		}
		InitView();
		
		return parentview;
		
	}

	private void InitView() {

		context = getActivity();
		funcutil = new FuncUtils(context);
		
		pager = (ViewPager) parentview.findViewById(R.id.fragmentpager);
		indicator = (PagerSlidingTabStrip) parentview.findViewById(R.id.tabs);
		
		// Tab sets by list size: four or more items give ProductIntro, Frame, Icon and
		// FinishedProduct titled by the first four names, so a fifth item never gets a tab; three
		// give ProductIntro, TotemDesign and FinishedProduct; two give ProductIntro and
		// FinishedProduct. One item leaves both lists empty, and a null or empty list leaves them
		// null; either way getCount returns 0 and no tabs appear.
		cat = funcutil.GetSubServicelist(String.valueOf(parentid));
		if(cat!=null && !cat.isEmpty()){
			fragments = new ArrayList<Fragment>(cat.size());
			CONTENT = new ArrayList<String>(cat.size());
			if(cat.size()>3){
				
				CONTENT.add(cat.get(0).getName());
				CONTENT.add(cat.get(1).getName());
				CONTENT.add(cat.get(2).getName());
				CONTENT.add(cat.get(3).getName());
				fragments.add(new ProductIntro()); 
				fragments.add(new Frame()); 
				fragments.add(new Icon()); 
				fragments.add(new FinishedProduct()); 
			}else if(cat.size()>2){
				
				CONTENT.add(cat.get(0).getName());
				CONTENT.add(cat.get(1).getName());
				CONTENT.add(cat.get(2).getName());
				fragments.add(new ProductIntro());
				fragments.add(new TotemDesign()); 
				fragments.add(new FinishedProduct());
				
			}else if(cat.size()>1){
				
				CONTENT.add(cat.get(0).getName());
				CONTENT.add(cat.get(1).getName()); 
				fragments.add(new ProductIntro()); 
				fragments.add(new FinishedProduct()); 
				
			}
		}
		// The child fragment manager keeps the tab fragments owned by this fragment rather than by
		// the activity.
		adapter = new GoogleMusicAdapter(getChildFragmentManager());

		pager.setAdapter(null);
		pager.setAdapter(adapter);
		// The strip reads the titles and the page count from the pager's adapter, so it is bound
		// only after setAdapter.
		indicator.setViewPager(pager);

		
		
		 indicator.setOnPageChangeListener(pagechangelistener);
		
	}

	@Override
	public boolean onTouch(View arg0, MotionEvent arg1) {
		
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	
	class GoogleMusicAdapter extends FragmentPagerAdapter {
		public GoogleMusicAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			Fragment fragment ;
			if(fragments!=null){
			Bundle b = new Bundle();
			b.putString("subservicelist", 
					String.valueOf(parentid));
			b.putString("galleryid", 
					String.valueOf(cat.get(position).getId()));
			 fragment = fragments.get(position);
			
			fragment.setArguments(b);
			}else{
				
				 fragment = new Fragment();
			}
			return fragment;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return  CONTENT != null ? CONTENT.get(position).toUpperCase() : "";
		}

		@Override
		public int getCount() {
			return CONTENT != null ? CONTENT.size() : 0;
		}
	}
	
	 private ViewPager.OnPageChangeListener pagechangelistener = new ViewPager.OnPageChangeListener(){

         
          @Override
          public void onPageScrollStateChanged(int pagestate) {
                 
          }

          @Override
          public void onPageScrolled(int arg0, float arg1, int arg2) {
                 
          }

          @Override
          public void onPageSelected(int page) {
                 
          }
         
  };
  
}
