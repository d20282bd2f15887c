package in.zenrira.obera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

import in.zenrira.data_utils.StaticDBFunctions;
import in.zenrira.func_utils.FuncUtils;

public class Splash extends Activity  {
	StaticDBFunctions sdb;
	FuncUtils funcUtils;
	Context context;
	Thread timer;
	boolean openMenu=true;
	private boolean created=false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash_1);
		context=this;
		 funcUtils = new FuncUtils(context);
			ShimmerTextView txt = (ShimmerTextView) findViewById(R.id.textView4);
			Shimmer shimmer = new Shimmer();
			shimmer.setStartDelay(300L).start(txt);
		
		// copy the bundled database from assets if it is not there yet
		if(!created){
			if(!funcUtils.checkDataBase())
			funcUtils.copyfilefromassets(context);
			created=true;
		}
			
		
		// The menu opens after a 4000 ms pause, and the splash then closes.
		timer=new Thread(){
			public void run(){
				try{
					sleep(4000);
				}catch(InterruptedException e){
					e.printStackTrace();	
				}finally{
					
					// This runs in finally, so the menu still opens when the sleep is interrupted,
					// unless back cleared openMenu before it interrupted the sleep.
					if(openMenu){
						Intent in=new Intent(context,MenuActivity.class);
						startActivity(in);
						// The incoming screen slides in. The 0 gives the splash no exit animation.
						overridePendingTransition(R.anim.slide_forward, 0);
						finish();
					}
				}
			}
		};
		timer.start();
		
	}
	
	@Override
	public void onBackPressed() {
		try{
			if( timer !=null && timer.isAlive()){
				openMenu=false;
				timer.interrupt();
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		super.onBackPressed();
	}
	
}
