/*
 * Exposes QR scanning and generation to scripts. scan starts the capture activity, and getQrcode
 * renders a string into an image blob. handle passes a scanned result to the script callback
 * stored by setOnCodeReceived.
 */
package com.syvotor.qrcode;

import android.content.Intent;
import android.graphics.Bitmap;

import com.google.zxing.WriterException;
import com.zxing.activity.CaptureActivity;
import com.zxing.encoding.EncodingHandler;

import org.appcelerator.kroll.KrollFunction;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiBlob;

@Kroll.module
public class TiQrcodeModule extends KrollModule
{

	// Standard Debugging variables
	private static final String LCAT = "TiQrcodeModule";
	private static final boolean DBG = TiConfig.LOGD;

	/**
	 * Every constructor call sets this, so it holds the most recently created module, not
	 * necessarily the one made by getInstance.
	 */
	public static TiQrcodeModule instance=null;
	private KrollFunction onCodeReceived=null;
	public static synchronized TiQrcodeModule getInstance()
	{
		if(instance==null){
			instance=new TiQrcodeModule();
		}
		return instance;
	}
	public TiQrcodeModule()
	{
		super();
		
		instance=this;

	}

	@Kroll.onAppCreate
	public static void onAppCreate(TiApplication app)
	{
		// put module init code that needs to run when the application is created
	}

	public void handle(Object code){
		
		// With no callback registered the result is dropped; callAsync runs the script function
		// asynchronously, with the code as its only argument.
		if(onCodeReceived!=null)
		{
			onCodeReceived.callAsync(getKrollObject(), new Object[] { code });
		}
		
	}
	// Methods
	@Kroll.method
	public void scan()
	{
		Log.d(LCAT, "open scan Activity");

		
		Intent openCameraIntent = new Intent(getActivity(), CaptureActivity.class);
		// The intent is built from the module's activity but started from the app's current
		// activity, with request code 0.
		TiApplication.getAppCurrentActivity().startActivityForResult(openCameraIntent, 0); 
	}
	@Kroll.method
	public TiBlob getQrcode(String contentString,int widthAndHeight) throws WriterException{
		Bitmap qrCodeBitmap = EncodingHandler.createQRCode(contentString, widthAndHeight);  
		  
		return TiBlob.blobFromImage(qrCodeBitmap);
	}
	
	// Properties

	@Kroll.setProperty
	public void setOnCodeReceived(KrollFunction callback)
	{
		onCodeReceived=callback;
	}

}
