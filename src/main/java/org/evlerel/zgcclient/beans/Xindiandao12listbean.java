/*
 * Holds createTime, remark and second, plus a GetData whose values are boxed Floats, and GetData
 * in turn holds a FormatData with primitive float values. Each nested level is created by a field
 * initializer, so record.xindian12.formatData can be read without null checks until a setter
 * stores null.
 */
package org.evlerel.zgcclient.beans;

import java.io.Serializable;

/**
 * A record whose data sits in a nested GetData object. GetData and its FormatData are inner
 * classes marked Serializable, so a record is serialized together with its nested data.
 */
public class Xindiandao12listbean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Inner, not static: each GetData needs an enclosing record, is created as record.new
	 * GetData(), and keeps a reference to that record that is serialized with it; it declares no
	 * serialVersionUID, so its stream version is computed from its members.
	 */
	public class GetData implements Serializable {
		/**
		 * Also inner to GetData, so a FormatData refers to its GetData, which refers to the
		 * record; its fields are primitive floats, so unset values read as 0.0 rather than null.
		 */
		public class FormatData implements Serializable {
			public float hr;
			public float pAxis;
			public float pr;
			public float qrs;
			public float qrsAxis;
			/**
			 * qtQtc is one String and rv5Sv1 one float here, while GetData has separate qt, qtc,
			 * rv5 and sv1 fields; nothing in these classes copies values between the two levels.
			 */
			public String qtQtc;
			public float rv5Sv1;
			public float tAxis;

			public float getHr() {
				return hr;
			}

			public float getPr() {
				return pr;
			}

			public float getQrs() {
				return qrs;
			}

			public float getQrsAxis() {
				return qrsAxis;
			}

			public String getQtQtc() {
				return qtQtc;
			}

			public float getRv5Sv1() {
				return rv5Sv1;
			}

			/**
			 * Under JavaBeans naming, getpAxis maps to a property named pAxis, matching the field,
			 * while getPAxis would map to PAxis; gettAxis and the matching setters follow the same
			 * rule.
			 */
			public float getpAxis() {
				return pAxis;
			}

			public float gettAxis() {
				return tAxis;
			}

			public void setHr(float hr) {
				this.hr = hr;
			}

			public void setPr(float pr) {
				this.pr = pr;
			}

			public void setQrs(float qrs) {
				this.qrs = qrs;
			}

			public void setQrsAxis(float qrsAxis) {
				this.qrsAxis = qrsAxis;
			}

			public void setQtQtc(String qtQtc) {
				this.qtQtc = qtQtc;
			}

			public void setRv5Sv1(float rv5Sv1) {
				this.rv5Sv1 = rv5Sv1;
			}

			public void setpAxis(float pAxis) {
				this.pAxis = pAxis;
			}

			public void settAxis(float tAxis) {
				this.tAxis = tAxis;
			}

		}

		/**
		 * Boxed Floats, so an unset value is null, and assigning one to a float unboxes it and
		 * throws NullPointerException.
		 */
		public Float hr;
		public Float pAxis;
		public Float pr;
		public Float qrS;
		public Float qrsAxis;
		public Float qt;
		public Float qtc;

		public Float rv5;

		public Float sv1;

		public Float tAxis;

		public FormatData formatData = new FormatData();

		public FormatData getFormatData() {
			return formatData;
		}

		public Float getHr() {
			return hr;
		}

		public Float getPr() {
			return pr;
		}

		public Float getQrS() {
			return qrS;
		}

		public Float getQrsAxis() {
			return qrsAxis;
		}

		public Float getQt() {
			return qt;
		}

		public Float getQtc() {
			return qtc;
		}

		public Float getRv5() {
			return rv5;
		}

		public Float getSv1() {
			return sv1;
		}

		public Float getpAxis() {
			return pAxis;
		}

		public Float gettAxis() {
			return tAxis;
		}

		public void setFormatData(FormatData formatData) {
			this.formatData = formatData;
		}

		public void setHr(Float hr) {
			this.hr = hr;
		}

		public void setPr(Float pr) {
			this.pr = pr;
		}

		public void setQrS(Float qrS) {
			this.qrS = qrS;
		}

		public void setQrsAxis(Float qrsAxis) {
			this.qrsAxis = qrsAxis;
		}

		public void setQt(Float qt) {
			this.qt = qt;
		}

		public void setQtc(Float qtc) {
			this.qtc = qtc;
		}

		public void setRv5(Float rv5) {
			this.rv5 = rv5;
		}

		public void setSv1(Float sv1) {
			this.sv1 = sv1;
		}

		public void setpAxis(Float pAxis) {
			this.pAxis = pAxis;
		}

		public void settAxis(Float tAxis) {
			this.tAxis = tAxis;
		}

	}

	public String createTime;
	public String remark;
	public int second;
	/**
	 * Created with this record as its enclosing instance; setXindian12 can replace it with any
	 * GetData, including null.
	 */
	public GetData xindian12 = new GetData();

	public String getCreateTime() {
		return createTime;
	}

	public String getRemark() {
		return remark;
	}

	public int getSecond() {
		return second;
	}

	public GetData getXindian12() {
		return xindian12;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setSecond(int second) {
		this.second = second;
	}

	public void setXindian12(GetData xindian12) {
		this.xindian12 = xindian12;
	}

}
