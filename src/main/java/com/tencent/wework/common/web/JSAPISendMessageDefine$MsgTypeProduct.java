/*
 * Describes a product message as seven strings that travel through a Parcel. The no-argument
 * constructor leaves them all null. writeToParcel and the Parcel constructor must agree on the
 * order productId, shopAppId, imgUrl, title, sellingPrice, shopImgUrl, shopNickname, and the
 * CREATOR links them.
 */
package com.tencent.wework.common.web;

import android.os.Parcel;
import android.os.Parcelable;

public class JSAPISendMessageDefine$MsgTypeProduct implements IJsonData, Parcelable {

        public String productId; // 商品序列号
        public String shopAppId; // 销售者appid
        public String imgUrl; // 商品消息的图片链接
        public String title; // 商品消息的标题
        public String sellingPrice; // 商品价格
        public String shopImgUrl; // 销售者头像
        public String shopNickname; // 销售者名字

        /**
         * Unlike the order type, nothing here gets a default, so unset fields are written as null
         * strings and read back as null.
         */
        public JSAPISendMessageDefine$MsgTypeProduct() {}

        @Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			out.writeString(productId);
			out.writeString(shopAppId);
			out.writeString(imgUrl);
			out.writeString(title);
			out.writeString(sellingPrice);
			out.writeString(shopImgUrl);
			out.writeString(shopNickname);
		}

		public static final Creator<JSAPISendMessageDefine$MsgTypeProduct> CREATOR = new Creator<JSAPISendMessageDefine$MsgTypeProduct>() {
			@Override
			public JSAPISendMessageDefine$MsgTypeProduct createFromParcel(Parcel source) {
				return new JSAPISendMessageDefine$MsgTypeProduct(source);
			}

			@Override
			public JSAPISendMessageDefine$MsgTypeProduct[] newArray(int size) {
				return new JSAPISendMessageDefine$MsgTypeProduct[size];
			}
		};

		public JSAPISendMessageDefine$MsgTypeProduct(Parcel in) {
			// The reads mirror the write order exactly; a mismatch would put values into the wrong
			// fields without any error.
			productId = in.readString();
			shopAppId = in.readString();
			imgUrl = in.readString();
			title = in.readString();
			sellingPrice = in.readString();
			shopImgUrl = in.readString();
			shopNickname = in.readString();
		}

	}
