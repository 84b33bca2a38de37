/*
 * Carries one record of String measurement values and int date and time parts, with a nested
 * Datascope that holds a second set of values. Instance fields are public and mirrored by getters
 * and setters that only read or assign, with no parsing or checks. Both classes are Serializable,
 * and each has a fixed version number.
 */
package org.evlerel.zgcclient.beans;

import java.io.Serializable;

public class Tichengfenlistbean implements Serializable {

	/**
	 * A fixed stream version lets serialized records be read back after a recompile; changing it
	 * makes earlier serialized data unreadable by this class.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Values are kept as Strings, so nothing here converts them to numbers; a value that was never
	 * set stays null.
	 */
	public String age;
	public String basicMetabolism;
	public String bmc;
	public String createTime;
	/**
	 * The date and time parts are primitive ints, so an unset part reads as 0, while the String
	 * fields read as null; createTime is a separate String and no code here keeps it in step with
	 * these parts.
	 */
	public int day;
	public String exceptFat;
	public String fat;
	public String fatAdjust;
	public String fatRate;
	public String fic;
	public String foc;
	public String height;
	public int hour;
	public String id;
	public String idealWeight;
	public String judge;
	public String minerals;
	public int minute;
	public int month;
	public String muscle;
	public String muscleAdjust;
	public String protein;
	/**
	 * quganFat and quganMuscle, along with the youbi, youtui, zuobi and zuotui pairs, are parallel
	 * fat and muscle Strings, one pair per name.
	 */
	public String quganFat;
	public String quganMuscle;
	public String result;
	public int second;
	public String sex;
	public String source;
	public String test;
	public String username;
	public String viscera;
	public String water;
	public String waterRate;
	public String weight;
	public String weightAdjust;
	public int year;
	public String youbiFat;
	public String youbiMuscle;
	public String youtuiFat;
	public String youtuiMuscle;
	public String zuobiFat;
	public String zuobiMuscle;
	public String zuotuiFat;
	public String zuotuiMuscle;

	/**
	 * Created when the record is built, with this record as its enclosing instance, so getScope
	 * returns a usable object before any setter runs; setScope can replace it, including with
	 * null.
	 */
	public Datascope scope = new Datascope();

	public String getAge() {
		return age;
	}

	public String getBasicMetabolism() {
		return basicMetabolism;
	}

	public String getBmc() {
		return bmc;
	}

	public String getCreateTime() {
		return createTime;
	}

	public int getDay() {
		return day;
	}

	public String getExceptFat() {
		return exceptFat;
	}

	public String getFat() {
		return fat;
	}

	public String getFatAdjust() {
		return fatAdjust;
	}

	public String getFatRate() {
		return fatRate;
	}

	public String getFic() {
		return fic;
	}

	public String getFoc() {
		return foc;
	}

	public String getHeight() {
		return height;
	}

	public int getHour() {
		return hour;
	}

	public String getId() {
		return id;
	}

	public String getIdealWeight() {
		return idealWeight;
	}

	public String getJudge() {
		return judge;
	}

	public String getMinerals() {
		return minerals;
	}

	public int getMinute() {
		return minute;
	}

	public int getMonth() {
		return month;
	}

	public String getMuscle() {
		return muscle;
	}

	public String getMuscleAdjust() {
		return muscleAdjust;
	}

	public String getProtein() {
		return protein;
	}

	public String getQuganFat() {
		return quganFat;
	}

	public String getQuganMuscle() {
		return quganMuscle;
	}

	public String getResult() {
		return result;
	}

	/**
	 * Returns the live nested object; setting values on it changes this record's data.
	 */
	public Datascope getScope() {
		return scope;
	}

	public int getSecond() {
		return second;
	}

	public String getSex() {
		return sex;
	}

	public String getSource() {
		return source;
	}

	public String getTest() {
		return test;
	}

	public String getUsername() {
		return username;
	}

	public String getViscera() {
		return viscera;
	}

	public String getWater() {
		return water;
	}

	public String getWaterRate() {
		return waterRate;
	}

	public String getWeight() {
		return weight;
	}

	public String getWeightAdjust() {
		return weightAdjust;
	}

	public int getYear() {
		return year;
	}

	public String getYoubiFat() {
		return youbiFat;
	}

	public String getYoubiMuscle() {
		return youbiMuscle;
	}

	public String getYoutuiFat() {
		return youtuiFat;
	}

	public String getYoutuiMuscle() {
		return youtuiMuscle;
	}

	public String getZuobiFat() {
		return zuobiFat;
	}

	public String getZuobiMuscle() {
		return zuobiMuscle;
	}

	public String getZuotuiFat() {
		return zuotuiFat;
	}

	public String getZuotuiMuscle() {
		return zuotuiMuscle;
	}

	/**
	 * Setters only assign, so they accept null or any text, including text that is not a number.
	 */
	public void setAge(String age) {
		this.age = age;
	}

	public void setBasicMetabolism(String basicMetabolism) {
		this.basicMetabolism = basicMetabolism;
	}

	public void setBmc(String bmc) {
		this.bmc = bmc;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public void setExceptFat(String exceptFat) {
		this.exceptFat = exceptFat;
	}

	public void setFat(String fat) {
		this.fat = fat;
	}

	public void setFatAdjust(String fatAdjust) {
		this.fatAdjust = fatAdjust;
	}

	public void setFatRate(String fatRate) {
		this.fatRate = fatRate;
	}

	public void setFic(String fic) {
		this.fic = fic;
	}

	public void setFoc(String foc) {
		this.foc = foc;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setHour(int hour) {
		this.hour = hour;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIdealWeight(String idealWeight) {
		this.idealWeight = idealWeight;
	}

	public void setJudge(String judge) {
		this.judge = judge;
	}

	public void setMinerals(String minerals) {
		this.minerals = minerals;
	}

	public void setMinute(int minute) {
		this.minute = minute;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public void setMuscle(String muscle) {
		this.muscle = muscle;
	}

	public void setMuscleAdjust(String muscleAdjust) {
		this.muscleAdjust = muscleAdjust;
	}

	public void setProtein(String protein) {
		this.protein = protein;
	}

	public void setQuganFat(String quganFat) {
		this.quganFat = quganFat;
	}

	public void setQuganMuscle(String quganMuscle) {
		this.quganMuscle = quganMuscle;
	}

	public void setResult(String result) {
		this.result = result;
	}

	/**
	 * Only a Datascope created from some Tichengfenlistbean can be passed, because an inner class
	 * instance needs an outer one; that outer instance need not be this record, and its hidden
	 * reference is not updated.
	 */
	public void setScope(Datascope scope) {
		this.scope = scope;
	}

	public void setSecond(int second) {
		this.second = second;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setTest(String test) {
		this.test = test;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setViscera(String viscera) {
		this.viscera = viscera;
	}

	public void setWater(String water) {
		this.water = water;
	}

	public void setWaterRate(String waterRate) {
		this.waterRate = waterRate;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public void setWeightAdjust(String weightAdjust) {
		this.weightAdjust = weightAdjust;
	}

	public void setYear(int year) {
		this.year = year;
	}

	public void setYoubiFat(String youbiFat) {
		this.youbiFat = youbiFat;
	}

	public void setYoubiMuscle(String youbiMuscle) {
		this.youbiMuscle = youbiMuscle;
	}

	public void setYoutuiFat(String youtuiFat) {
		this.youtuiFat = youtuiFat;
	}

	public void setYoutuiMuscle(String youtuiMuscle) {
		this.youtuiMuscle = youtuiMuscle;
	}

	public void setZuobiFat(String zuobiFat) {
		this.zuobiFat = zuobiFat;
	}

	public void setZuobiMuscle(String zuobiMuscle) {
		this.zuobiMuscle = zuobiMuscle;
	}

	public void setZuotuiFat(String zuotuiFat) {
		this.zuotuiFat = zuotuiFat;
	}

	public void setZuotuiMuscle(String zuotuiMuscle) {
		this.zuotuiMuscle = zuotuiMuscle;
	}

	/**
	 * Inner, not static, so it is created as record.new Datascope() and keeps a hidden reference
	 * to that record; serializing a Datascope therefore also writes out the whole enclosing
	 * record.
	 */
	public class Datascope implements Serializable {
		/**
		 * Its own fixed version number, separate from the outer class, so either class can change
		 * without shifting the other's stream version.
		 */
		private static final long serialVersionUID = 1L;
		/**
		 * fat, muscle, result and waterRate repeat names used on the outer record but are separate
		 * fields; setting one here leaves the outer value unchanged.
		 */
		public String fat;
		public String fatRate;
		/**
		 * fatRate1 to fatRate4 are four separate String slots next to fatRate; nothing here orders
		 * them or relates them to fatRate.
		 */
		public String fatRate1;
		public String fatRate2;
		public String fatRate3;
		public String fatRate4;
		/**
		 * The three metabolism values are ints, unlike the rest of this class, so missing values
		 * read as 0 rather than null.
		 */
		public int metabolism;
		public int metabolism1;
		public int metabolism2;
		public String muscle;
		public String result;
		public String waterRate;

		public String getFat() {
			return fat;
		}

		public String getFatRate() {
			return fatRate;
		}

		public String getFatRate1() {
			return fatRate1;
		}

		public String getFatRate2() {
			return fatRate2;
		}

		public String getFatRate3() {
			return fatRate3;
		}

		public String getFatRate4() {
			return fatRate4;
		}

		public int getMetabolism() {
			return metabolism;
		}

		public int getMetabolism1() {
			return metabolism1;
		}

		public int getMetabolism2() {
			return metabolism2;
		}

		public String getMuscle() {
			return muscle;
		}

		public String getResult() {
			return result;
		}

		public String getWaterRate() {
			return waterRate;
		}

		public void setFat(String fat) {
			this.fat = fat;
		}

		public void setFatRate(String fatRate) {
			this.fatRate = fatRate;
		}

		public void setFatRate1(String fatRate1) {
			this.fatRate1 = fatRate1;
		}

		public void setFatRate2(String fatRate2) {
			this.fatRate2 = fatRate2;
		}

		public void setFatRate3(String fatRate3) {
			this.fatRate3 = fatRate3;
		}

		public void setFatRate4(String fatRate4) {
			this.fatRate4 = fatRate4;
		}

		/**
		 * Stores the int as given; there is no range check, so zero and negative values are
		 * accepted.
		 */
		public void setMetabolism(int metabolism) {
			this.metabolism = metabolism;
		}

		public void setMetabolism1(int metabolism1) {
			this.metabolism1 = metabolism1;
		}

		public void setMetabolism2(int metabolism2) {
			this.metabolism2 = metabolism2;
		}

		public void setMuscle(String muscle) {
			this.muscle = muscle;
		}

		public void setResult(String result) {
			this.result = result;
		}

		public void setWaterRate(String waterRate) {
			this.waterRate = waterRate;
		}

	}

}
