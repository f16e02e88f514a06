/*
 * Describes an order message as fifteen strings and implements both IJsonData and Parcelable. The
 * no-argument constructor gives every field an empty string, except productsCount and extConvType,
 * which start as "0". writeToParcel and the Parcel constructor move all fields in one fixed
 * sequence, and the CREATOR links the two.
 */
package com.tencent.wework.common.web;

import android.os.Parcel;
import android.os.Parcelable;

public class JSAPISendMessageDefine$MsgTypeOrder implements IJsonData,
			Parcelable {

		public String orderId;
		public String ticket;
		public String shopAppId;
		public String productTitles;
		public String productsCount;
		public String priceWording;
		public String stateWording;
		public String productImgUrl;
		
		public String appid ;
		public String path ;
		
		public String extConvType;
		public String ecTobAppid;
		public String ecTobPath;
		public String ecTobOrderUrl;
		public String shopNickname;

		public JSAPISendMessageDefine$MsgTypeOrder() {
			orderId = "";
			ticket = "";
			shopAppId = "";
			productTitles = "";
			// productsCount and extConvType hold numbers as text, so they default to "0" instead
			// of an empty string.
			productsCount = "0";
			priceWording = "";
			stateWording = "";
			productImgUrl = "";
			
			appid = "";
			path = "";
			
			extConvType = "0";
			ecTobAppid = "";
			ecTobPath = "";
			ecTobOrderUrl = "";
			shopNickname = "";
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			// There are fifteen writes in a fixed order. A new field must be appended here and
			// read at the same position in the Parcel constructor, or every later field shifts.
			out.writeString(orderId);
			out.writeString(ticket);
			out.writeString(shopAppId);
			out.writeString(productTitles);
			out.writeString(productsCount);
			out.writeString(priceWording);
			out.writeString(stateWording);
			out.writeString(productImgUrl);
			out.writeString(appid);
			out.writeString(path);
			
			out.writeString(extConvType);
			out.writeString(ecTobAppid);
			out.writeString(ecTobPath);
			out.writeString(ecTobOrderUrl);
			out.writeString(shopNickname);
		}

		public static final Creator<JSAPISendMessageDefine$MsgTypeOrder> CREATOR = new Creator<JSAPISendMessageDefine$MsgTypeOrder>() {
			@Override
			public JSAPISendMessageDefine$MsgTypeOrder createFromParcel(Parcel source) {
				return new JSAPISendMessageDefine$MsgTypeOrder(source);
			}

			@Override
			public JSAPISendMessageDefine$MsgTypeOrder[] newArray(int size) {
				return new JSAPISendMessageDefine$MsgTypeOrder[size];
			}
		};

		public JSAPISendMessageDefine$MsgTypeOrder(Parcel in) {
			// No defaults are applied here: each field takes whatever string was written,
			// including null, so an object that arrives by Parcel can hold nulls where a new one
			// holds "".
			orderId = in.readString();
			ticket = in.readString();
			shopAppId = in.readString();
			productTitles = in.readString();
			productsCount = in.readString();
			priceWording = in.readString();
			stateWording = in.readString();
			productImgUrl = in.readString();
			appid = in.readString();
			path = in.readString();
			
			extConvType = in.readString();
			ecTobAppid = in.readString();
			ecTobPath = in.readString();
			ecTobOrderUrl = in.readString();
			shopNickname = in.readString();
		}

	}
