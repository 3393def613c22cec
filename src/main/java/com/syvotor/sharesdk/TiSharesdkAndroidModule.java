/*
 * Exposes sharing to scripts through ShareSDK's one-key share dialog. onAppCreate reads the XML
 * configuration and initialises the SDK when the app is created, before any script can call share.
 * share builds the dialog from a script dictionary, while testShare drives showShare with fixed
 * sample content.
 */
package com.syvotor.sharesdk;

import android.content.Context;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;

import java.util.Date;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.util.TiRHelper;

@Kroll.module
public class TiSharesdkAndroidModule extends KrollModule
{

	// Standard Debugging variables
	private static final String LCAT = "TiSharesdkAndroidModule";
	private static final boolean DBG = TiConfig.LOGD;

	public TiSharesdkAndroidModule()
	{
		super();
	}

	@Kroll.onAppCreate
	public static void onAppCreate(TiApplication app)
	{
		// put module init code that needs to run when the application is created
		Log.d(LCAT, "inside onAppCreate");
		
		// ConfUtil parses its file in the constructor, so setup here uses the values just read.
		new ConfUtil().setup();
		
		
		
	}
	
	
	@Kroll.method
	public void share(KrollDict args) throws TiRHelper.ResourceNotFoundException{
		
		   OnekeyShare oks = new OnekeyShare();
		 // Every call uses the same fixed options: silent mode, the classic theme, dialog layout,
		 // and SSO turned off during authorisation.
		 oks.setSilent(true);
		  oks.setTheme(OnekeyShareTheme.CLASSIC);
		
		   oks.setDialogMode();
		   
		   oks.disableSSOWhenAuthorize();
		   // Each field is set only when its key is present, so an absent key leaves that field
		   // unset on oks.
		   if (args.containsKey("title"))
		   {
			   oks.setTitle(args.getString("title"));
		   }
		   if (args.containsKey("titleUrl"))
		   {
			   oks.setTitleUrl(args.getString("titleUrl"));
		   }
		   if (args.containsKey("text"))
		   {
			   String text=args.getString("text");
			   if(text!=null){
				   text=text.trim();
			   }
			   // Blank text falls back to the title: text "  " is trimmed to "", so the title
			   // value is shared as the text instead.
			   if(text==null||text.length()==0){
				   text=args.getString("title");
			   }
			   oks.setText( text);
		   }
		   if (args.containsKey("image"))
		   {
			   oks.setImagePath(args.getString("image"));
		   }
		    
		   if (args.containsKey("imageUrl"))
		   {
		   oks.setImageUrl(args.getString("imageUrl"));
		   }
		   if (args.containsKey("url"))
		   {
		   oks.setUrl(args.getString("url"));
		   }
		   if (args.containsKey("comment"))
		   {
		   oks.setComment(args.getString("comment"));
		   }
		   if (args.containsKey("address"))
		   {
		   oks.setAddress( args.getString("address"));
		   }
		   if (args.containsKey("site"))
		   {
		   oks.setSite(args.getString("site"));
		   }
		   if (args.containsKey("siteUrl"))
		   {
		   oks.setSiteUrl(args.getString("siteUrl"));
		   }
		     
		   oks.setShareFromQQAuthSupport(false);
		   
		   // The dialog is shown from the application context rather than from an activity.
		   oks.show(TiApplication.getInstance().getApplicationContext());
		   
		
	}

	
	
	@Kroll.method
	public void testShare(){
		System.err.println("============>>>>> testShare");
		
		showShare(getActivity().getApplicationContext(),null,false);
	}

	public void showShare(Context context, String platformToShare, boolean showContentEdit) {
		OnekeyShare oks = new OnekeyShare();
		// showContentEdit is inverted into silent mode; a non-null platformToShare is passed on,
		// and null leaves the platform unset.
		oks.setSilent(!showContentEdit);
		if (platformToShare != null) {
			oks.setPlatform(platformToShare);
		}
		oks.setTheme(OnekeyShareTheme.CLASSIC);
		oks.setDialogMode();
		oks.disableSSOWhenAuthorize();
		oks.setTitle("ShareSDK--Title");
		oks.setTitleUrl("http://mob.com");
		oks.setText("ShareSDK--文本");
		// The current time in milliseconds is appended to the image URL, so each call requests a
		// different URL.
		oks.setImageUrl("http://b.hiphotos.baidu.com/baike/w%3D268/sign=f4ee6366b2b7d0a27bc9039bf3ed760d/ae51f3deb48f8c54cd34cafb3a292df5e1fe7f7a.jpg?t=" + new Date().getTime());
		oks.setUrl("http://www.mob.com");
		oks.setComment("分享");
		oks.setSite("ShareSDK");
		oks.setSiteUrl("http://mob.com");
		oks.setVenueName("ShareSDK");
		oks.setVenueDescription("This is a beautiful place!");
		// 启动分享菜单
		oks.setShareFromQQAuthSupport(false);
		oks.show(context); 
	}
}
