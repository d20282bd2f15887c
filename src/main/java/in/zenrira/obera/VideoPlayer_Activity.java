/*
 * Plays the video whose URL arrives in the "url_video" argument and lets the user save that URL to
 * external storage. onCreateView reads the argument, loosens the thread policy and wires the
 * VideoView, whose prepared listener hides the spinner and starts playback. The back button hands
 * control to a fresh Videoview. The download button checks storage and starts DownloadFileFromURL,
 * whose pre, progress and post steps drive the shared pDialog made by showProgress while the
 * background step streams the file to disk.
 */
package in.zenrira.obera;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.widget.VideoView;

import in.zenrira.func_utils.FuncUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Calendar;

@SuppressLint("SimpleDateFormat")
public class VideoPlayer_Activity extends Fragment {
	
	ImageView back;
	String url,json;
	View parentview;
	ProgressDialog pDialog;
	Uri video;
	ProgressBar progressBar;
	VideoView videoView=null;
	MediaController mediaController=null;
	final int progress_bar_type=0;
	
	int i=0;
	Context ctx;
	
	Calendar c=Calendar.getInstance();
	/**
	 * Fixed once when the fragment is created, so every download started from one instance uses
	 * the same file name.
	 */
	@SuppressLint("SimpleDateFormat")
	final String formattedDate=new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(c.getTime());
	
	Runnable hide=new Runnable() {
		
		@Override
		public void run() {
			
		}
	};
	
	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		parentview=inflater.inflate(R.layout.videoplayer, container, false);
		// The fragment must be given an arguments bundle before it is shown, or this lookup fails.
		url=getArguments().getString("url_video");
		// Permits every operation, network and disk included, on the main thread for the rest of
		// that thread's life, not only inside this fragment.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
        .permitAll().build();
		StrictMode.setThreadPolicy(policy);
		
		InitView();
		
		return parentview;
	}
	
	private void InitView() {
		ctx=getActivity();
		System.out.println("Video Player Page URL : "+url);
		back=(ImageView)parentview.findViewById(R.id.img_Video_back);
		progressBar=(ProgressBar)parentview.findViewById(R.id.progressBar_Video);
		videoView=(VideoView)parentview.findViewById(R.id.video);
		// The player uses Video_Url_Generation.getUrlVideoRTSP's result with every "https"
		// replaced by "http", while the download below still uses the unconverted url field.
		video=Uri.parse(Video_Url_Generation.getUrlVideoRTSP(url).replace("https","http"));
		mediaController=new MediaController(getActivity());
		mediaController.setAnchorView(videoView);
		videoView.setMediaController(mediaController);
		videoView.setVideoURI(video);
		
		
		parentview.findViewById(R.id.btn_download).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Download_video(v);
			}
		});

		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The host must be a MenuActivity, or this cast throws.
				MenuActivity act=(MenuActivity) getActivity();
				act.changeFragment(new Videoview());
				
				
			}
		});
		
		videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				Toast.makeText(ctx, "Error occured", Toast.LENGTH_SHORT).show();
				// Returning false reports the error as not handled by this listener.
				return false;
			}
		});
		
		videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			
			@Override
			public void onPrepared(MediaPlayer mp) {
				// Playback starts only here, after preparation, and the progress bar stays visible
				// until then.
				progressBar.setVisibility(View.GONE);
				videoView.start();
				videoView.isPlaying();
			}
		});

	}
	
	@Override
	public void onDestroyView() {
		// Any exception while stopping or removing is swallowed so super.onDestroyView always
		// runs.
		try {
		videoView.stopPlayback();
		FragmentManager manager=getFragmentManager();
		FragmentTransaction trans=manager.beginTransaction();
		// Also removes this fragment from its manager whenever its view is destroyed.
		trans.remove(this);
		trans.commit();
		} catch (Exception e) {
		}
		super.onDestroyView();
	}	
	
	/* download video 
	 * 
	 */
	 public void Download_video(View view) {
		  String state = Environment.getExternalStorageState();
		  // Downloads need mounted external storage; otherwise only a toast is shown and no task
		  // starts. The task gets the page URL and a name such as
		  // "DownloadedFile_<timestamp>.3gp".
		  if(Environment.MEDIA_MOUNTED.equals(state)){
			  String name="DownloadedFile_"+formattedDate+".3gp";	
			  new DownloadFileFromURL().execute(url,name);
		  } else {
		   Toast.makeText(getActivity(), "No SD Card", Toast.LENGTH_SHORT).show();
		  }
		 }
	 private void showProgress() {
			// Each call builds a new dialog and replaces the pDialog reference that
			// onProgressUpdate and onPostExecute use.
			pDialog = new ProgressDialog(getActivity());
			pDialog.setMessage("Downloading file. Please wait...");
			pDialog.setIndeterminate(false);
			pDialog.setMax(100);
			pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			// Cancelling only closes the dialog; nothing here stops the running task.
			pDialog.setCancelable(true);
			pDialog.show();
		}
	 class DownloadFileFromURL extends AsyncTask<String, String, String> {

			/**
			 * Before starting background thread Show Progress Bar Dialog
			 * */
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				showProgress();
			}

			/**
			 * Downloading file in background thread
			 * */
			@Override
			protected String doInBackground(String... f_url) {
				int count;
				try {
					// f_url[0] is the URL and f_url[1] the file name, in the order Download_video
					// passes them.
					URL url = new URL(f_url[0]);
					String name=f_url[1];
					// This connection only supplies the length, which is -1 when the server sends
					// none; the bytes come from a second stream opened by url.openStream.
					URLConnection conection = url.openConnection();
					conection.connect();
					// getting file length
					int lenghtOfFile = conection.getContentLength();

					// input stream to read file - with 8k buffer
					InputStream input = new BufferedInputStream(url.openStream(), 8192);

					// Output stream to write file
					File sd = Environment.getExternalStorageDirectory();
					// Files go to <external storage>/<FuncUtils.db_first_half>/Video, created with
					// its parents on first use.
					File folder=new File(sd+"/"+FuncUtils.db_first_half+"/Video");
					
					if (!folder.exists())
						folder.mkdirs();
					// An existing file with this name is truncated and overwritten.
					File file = new File(folder, name);
					// both streams close when the try ends, also on an error
					try (input; OutputStream output = new FileOutputStream(file)) {

						byte data[] = new byte[1024];

						long total = 0;

						while ((count = input.read(data)) != -1) {
							// total is a long so total*100 cannot overflow int on large files;
							// 512000 of 1024000 bytes publishes "50", and an unknown length
							// publishes nothing.
							total += count;
							// publishing the progress when the length is known....
							// After this onProgressUpdate will be called
							if (lenghtOfFile > 0)
								publishProgress(""+(int)((total*100)/lenghtOfFile));

							// writing data to file
							output.write(data, 0, count);
						}

						// flushing output
						output.flush();
					}
					// The path is returned only after the loop and flush finish without an
					// exception.
					return file.getPath();

				} catch (Exception e) {
					// Any failure (bad URL, network, storage) is logged and falls through to
					// return null.
					Log.e("Error: ", e.getMessage());
				}

				return null;
			}

			/**
			 * Updating progress bar
			 * */
			@Override
			protected void onProgressUpdate(String... progress) {
				// setting progress percentage
				Runnable r = new Runnable() {

					@Override
					public void run() {

						// The percentage travels as a string and is parsed back here.
						pDialog.setProgress(Integer.parseInt(progress[0]));

					}
				};
				// The update is posted through the fragment's current activity.
				getActivity().runOnUiThread(r);
			}

			/**
			 * After completing background task Dismiss the progress dialog
			 * **/
			@Override
			protected void onPostExecute(String file_url) {
				// The check skips dismissing when no dialog exists or it was already closed by the
				// user.
				if (pDialog != null && pDialog.isShowing())
					pDialog.dismiss();
				// doInBackground gives the saved file, or null when the download failed
				Toast.makeText(getActivity(), file_url != null ? "Completed" : "Error occured", Toast.LENGTH_SHORT).show();
			}

		}
	
}
