/*
 * Loads platform settings from the bundled Resources/ShareSDK.xml asset and applies them to
 * ShareSDK. The constructor parses the file at once, filling appKey and a map of per-tag attribute
 * maps. setup then initialises the SDK with appKey and registers each map under its tag name.
 */
package com.syvotor.sharesdk;

import android.util.Log;

import cn.sharesdk.framework.ShareSDK;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.appcelerator.titanium.TiApplication;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class ConfUtil {

	private HashMap<String, HashMap<String, Object>> conf = new HashMap<String, HashMap<String, Object>>();
	private String appKey=null;
	public ConfUtil(){
		read();
	}
	private void read( ) {
		XmlPullParserFactory factory;
		InputStream inputStream = null;
		try {
			factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);

			XmlPullParser parser = factory.newPullParser();
			inputStream = TiApplication.getInstance().getResources().getAssets().open("Resources/ShareSDK.xml");
			parser.setInput(inputStream, "utf-8");
			int eventType = parser.getEventType();
			

			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:// 开始元素事件
					Log.d("TEST", "getAttributeCount() = " + parser.getAttributeCount());
					Log.d("TEST", "getName() = " + parser.getName());
					String name = parser.getName();
					int count = parser.getAttributeCount();
					
					// DevInfor tags are skipped, and so are tags without attributes; the ShareSDK
					// tag supplies only its first attribute, trimmed, as appKey.
					if("DevInfor".equals(name)  ) {
						
					} else  if(count>0){
						if("ShareSDK".equals(name) ){
					    	appKey=parser.getAttributeValue(0).trim();
					    	
						}else
						{
								// For example, a Foo tag with attributes a=" 1 " and b="2" becomes
								// conf entry Foo mapping a to "1" and b to "2". A later tag with
								// the same name replaces the earlier map.
								HashMap<String, Object> hash = new HashMap<String, Object>();
								for (int i = 0; i < count; i++) {
									String k = parser.getAttributeName(i);
									Log.d("TEST", "getAttributeName > " + k);
									String v = parser.getAttributeValue(i).trim();

									hash.put(k, v);

								}
								conf.put(name, hash);
						   
							}
					}

					break;
				case XmlPullParser.END_TAG:
					break;

				default:
					break;
				}

				eventType = parser.next();

			}

		} catch (Exception e) {

			// Any parse or I/O error is only printed, and whatever was read before it stays in
			// conf and appKey.
			e.printStackTrace();
		} finally {
			try {
				if (inputStream != null) {
					inputStream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	public void   setup(){
		// If the file was missing or had no ShareSDK tag, appKey is still null at this point.
		ShareSDK.initSDK(TiApplication.getInstance().getApplicationContext(),appKey);
		 
			for(String pName:conf.keySet())
			{System.out.println("platformName >> \""+pName+"\"");
				HashMap<String, Object> platformConf =conf.get(pName);
				ShareSDK.setPlatformDevInfo(pName, platformConf);
				
			}
	
	}
}
