// Stand-in for the Umeng push SDK's UMessage: the fields of a push that the app reads.
package com.umeng.message.entity;

import java.util.Map;

public class UMessage {
	public String title;
	public String text;
	public String custom;
	public Map<String, String> extra;
}
