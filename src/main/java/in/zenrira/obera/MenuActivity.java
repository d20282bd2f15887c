/*
 * Hosts the app's single content area and swaps screen fragments into it from two slide-out
 * ResideMenu panels: a left panel of general pages and a right panel of service pages. setUpMenu
 * builds the items and routes every click to onClick, which moves the highlight from the old item
 * to the new one and calls changeFragment. changeFragment tags each fragment with its class name
 * and reuses that back-stack entry when it exists. Back presses close an open menu first, and on
 * the last back-stack entry they ask for confirmation before finishing.
 */
package in.zenrira.obera;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import com.special.ResideMenu.ResideMenu;
import com.special.ResideMenu.ResideMenuItem;

import in.zenrira.func_utils.FuncUtils;

public class MenuActivity extends FragmentActivity implements
        View.OnClickListener {

    /**
     * Created in setUpMenu before anything else touches it; dispatchTouchEvent, changeFragment and
     * onBackPressed all assume it is non-null.
     */
    private ResideMenu resideMenu;
    private MenuActivity mContext;
    FuncUtils funcutil;
    /**
     * itemselectedview is the highlighted item; it is null until the first screen is chosen, and
     * onClick relies on that null check before deselecting.
     */
    private ResideMenuItem itemHome, itemProfile, itemContact, itemorderpolicy,
            itemfacebook, itemfaqs, itemChampagne, itemwine, itemOthers,itemLiquor,itemOthersSelection,itemBOXSelection,itemVideoView,
            itemselectedview;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        mContext = this;
        funcutil=new FuncUtils(mContext);
        setUpMenu();
        // On a restore the fragment manager brings back its own fragments, so Home is added only
        // on a fresh start to avoid stacking a second copy.
        if (savedInstanceState == null) {
            itemselectedview = itemHome;
            changeFragment(new HomeFragment());
            itemselectedview.setSelected();
        }
    }

    /**
     * Items are added in display order, so moving an addMenuItem call moves that row in its panel.
     */
    private void setUpMenu() {
        resideMenu = new ResideMenu(this);
        resideMenu.setBackground(R.drawable.menu_background);
        resideMenu.attachToActivity(this);
        // The content view shrinks to 0.6 of its size while a menu is open.
        resideMenu.setScaleValue(0.6f);
        itemHome = new ResideMenuItem(this, R.drawable.icon_home, "Home");
        itemProfile = new ResideMenuItem(this, R.drawable.icon_profile, "About");
        itemContact = new ResideMenuItem(this, R.drawable.icon_calendar, "Contact Us");
        itemorderpolicy = new ResideMenuItem(this, R.drawable.icon_settings, "Order Policy");
        itemfacebook = new ResideMenuItem(this, R.drawable.icon_settings, "Facebook");
        itemfaqs  = new ResideMenuItem(this, R.drawable.icon_settings, "FAQs");
        // The service items use a colour resource and an extra empty string instead of a drawable
        // icon, which is a different ResideMenuItem constructor from the left-panel items.
        itemChampagne = new ResideMenuItem(this, R.color.serviceheader, "Champagne-Engraving","");
        itemwine = new ResideMenuItem(this, R.color.serviceheader, "Wine-Engraving","");
        itemOthers = new ResideMenuItem(this, R.color.serviceheader, "Others-Engraving","");
        itemLiquor = new ResideMenuItem(this, R.color.serviceheader, "Liquor Selection","");
        itemOthersSelection = new ResideMenuItem(this, R.color.serviceheader, "Others Selection","");
        itemBOXSelection = new ResideMenuItem(this, R.color.serviceheader, "BOX Selection","");
        itemVideoView = new ResideMenuItem(this, R.color.serviceheader, "Video View","");

        itemHome.setOnClickListener(this);
        itemProfile.setOnClickListener(this);
        itemContact.setOnClickListener(this);
        itemorderpolicy.setOnClickListener(this);
        itemfacebook.setOnClickListener(this);
        itemfaqs.setOnClickListener(this);
        itemChampagne.setOnClickListener(this);
        itemwine.setOnClickListener(this);
        itemOthers.setOnClickListener(this);
        itemLiquor.setOnClickListener(this);
        itemOthersSelection.setOnClickListener(this);
        itemBOXSelection.setOnClickListener(this);
        itemVideoView.setOnClickListener(this);
        // The "Our Services" header gets no click listener, so tapping it never reaches onClick;
        // it is added first so it sits at the top of the right panel.
        ResideMenuItem headeritem = new ResideMenuItem(mContext, "Our Services",
                Color.YELLOW);
        resideMenu.addMenuItem(headeritem, ResideMenu.DIRECTION_RIGHT);
        resideMenu.addMenuItem(itemHome, ResideMenu.DIRECTION_LEFT);
        resideMenu.addMenuItem(itemProfile, ResideMenu.DIRECTION_LEFT);
        resideMenu.addMenuItem(itemContact, ResideMenu.DIRECTION_LEFT);
        resideMenu.addMenuItem(itemorderpolicy, ResideMenu.DIRECTION_LEFT);
        resideMenu.addMenuItem(itemfacebook, ResideMenu.DIRECTION_LEFT);
        resideMenu.addMenuItem(itemfaqs, ResideMenu.DIRECTION_LEFT);
        resideMenu.addMenuItem(itemChampagne, ResideMenu.DIRECTION_RIGHT);
        resideMenu.addMenuItem(itemwine, ResideMenu.DIRECTION_RIGHT);
        resideMenu.addMenuItem(itemOthers, ResideMenu.DIRECTION_RIGHT);
        resideMenu.addMenuItem(itemLiquor, ResideMenu.DIRECTION_RIGHT);
        resideMenu.addMenuItem(itemOthersSelection, ResideMenu.DIRECTION_RIGHT);
        resideMenu.addMenuItem(itemBOXSelection, ResideMenu.DIRECTION_RIGHT);
        resideMenu.addMenuItem(itemVideoView, ResideMenu.DIRECTION_RIGHT);
        
        
        // The two title-bar buttons open a specific side, so each panel can be opened by a tap as
        // well as by a swipe.
        findViewById(R.id.title_bar_left_menu).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        resideMenu.openMenu(ResideMenu.DIRECTION_LEFT);
                    }
                });
        findViewById(R.id.title_bar_right_menu).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        resideMenu.openMenu(ResideMenu.DIRECTION_RIGHT);
                    }
                });
        
    }

    /**
     * Every touch on the activity goes to the ResideMenu first, and its return value is what the
     * activity reports as handled.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return resideMenu.dispatchTouchEvent(ev);
    }

    @Override
    public void onClick(View view) {
    	
    	// Clear the old highlight before choosing the new item; if the view matches no branch, the
    	// same item is highlighted again at the end.
    	if(itemselectedview!=null)
    		itemselectedview.deSelected();
    	
        // Items are matched by object identity against the fields built in setUpMenu, so each
        // branch pairs exactly one menu item with one new fragment instance.
        if (view == itemHome) {
        	itemselectedview = itemHome;
            changeFragment(new HomeFragment());
        } else if (view == itemProfile) {
        	itemselectedview = itemProfile;
            changeFragment(new About());
        } else if (view == itemContact) {
        	itemselectedview = itemContact;
        	changeFragment(new Contact());
        } else if (view == itemorderpolicy) {
        	itemselectedview = itemorderpolicy;
        	changeFragment(new OrderPolicy());
        } else if (view == itemfaqs) {
        	itemselectedview = itemfaqs;
        	changeFragment(new FAQs());
        } else if (view == itemfacebook) {
        	itemselectedview = itemfacebook;
            changeFragment(new Facebook());
        } else if (view == itemChampagne) {
        	itemselectedview = itemChampagne;
            changeFragment(new Champagne());
        }else if (view == itemwine) {
        	itemselectedview = itemwine;
            changeFragment(new Wine());
        }else if (view == itemOthers) {
        	itemselectedview = itemOthers;
            changeFragment(new Others());
        } else if (view == itemLiquor) {
        	itemselectedview = itemLiquor;
            changeFragment(new Liquor());
        } else if (view == itemOthersSelection) {
        	itemselectedview = itemOthersSelection;
            changeFragment(new Otherselection());
        } else if (view == itemBOXSelection) {
        	itemselectedview = itemBOXSelection;
            changeFragment(new Boxselection());
        }else if (view == itemVideoView) {
        	itemselectedview = itemVideoView;
            changeFragment(new Videoview());
        }
        	
        if(itemselectedview!=null)
    		itemselectedview.setSelected();

        // The menu closes after every click, including one that did not change the screen.
        resideMenu.closeMenu();
    }

    /**
     * Uses the fragment's class name as both back-stack name and tag, for example
     * "in.zenrira.obera.About", so each screen type has at most one normal entry.
     * popBackStackImmediate(name, 0) pops everything above an existing entry of that name and
     * returns true if anything was popped. That leaves the earlier screen on top instead of adding
     * a copy. If the screen is already on top, nothing is popped and its tag is found, so neither
     * branch runs and the current fragment stays.
     */
    public void changeFragment(Fragment targetFragment) {
    	
        // Views that the previous screen told the menu to ignore for swipes are forgotten before
        // the next screen appears.
        resideMenu.clearIgnoredViewList();
        String backStateName = (targetFragment.getClass().getName());
        String fragmentTag = backStateName;
        FragmentManager manager = getSupportFragmentManager();
        boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);

    	if (!fragmentPopped && manager.findFragmentByTag(fragmentTag) == null) {
            // fragment not in back stack, create it.
            FragmentTransaction ft = manager
                    .beginTransaction();
            ft.replace(R.id.main_fragment, targetFragment, fragmentTag);
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            ft.addToBackStack(backStateName);
            ft.commit();
        }else if(fragmentTag.equals("in.zenrira.obera.SubService1")){
        	FragmentTransaction ft = manager
                    .beginTransaction();
            ft.replace(R.id.main_fragment, targetFragment, fragmentTag);
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            ft.addToBackStack(backStateName);
            ft.commit();
        }  

    }

    /**
     * Lets fragments reach the shared menu, for example to register views the menu should ignore.
     */
    public ResideMenu getResideMenu() {
        return resideMenu;
    }

    @Override
    public void onBackPressed() {
    	try {
    		// An open menu takes priority: the first back press only closes it.
    		if (resideMenu.isOpened()) {
        		resideMenu.closeMenu();
        	} else {
        		// With one entry left, the default back action would pop the only screen, so the
        		// user is asked whether to exit instead.
        		if (getSupportFragmentManager().getBackStackEntryCount() == 1){
        			close();
        		}
                else{
                	super.onBackPressed();
                }
            }
		} catch (Exception e) {
			e.printStackTrace();
			super.onBackPressed();
		}
    }
    
    /**
     * Shows a Yes/No exit prompt; only "Yes" finishes the activity, and "No" just dismisses the
     * dialog.
     */
    private void close() {
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder
                    .setMessage("Do you want to exit from our application?")
                    .setPositiveButton("Yes",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int id) {
                                    // if this button is clicked, close
                                    // current activity
                                    dialog.cancel();
                                    MenuActivity.this.finish();
                                }
                            })
                    .setNegativeButton("No",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int id) {
                                    // if this button is clicked, just close
                                    // the dialog box and do nothing
                                    dialog.dismiss();
                                }
                            });
            final AlertDialog alertDialog = alertDialogBuilder.create();
            // Back cannot dismiss the dialog, but a touch outside it can.
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(true);
            // The title feature must be requested before show(), because a window feature cannot
            // be requested once the dialog's content is set up.
            alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
