/*
 * Builds a submission holding a data code, a patient id and one XuetangdataRecord with a float
 * sugar value and string fields. The record is created together with the outer object, so callers
 * fill it through getDataRecord without constructing one.
 */
package org.evlerel.zgcclient.beans;

public class SubmitXuetangObj {
    public String dataCode;
    /**
     * Initialized through this object's inner-class constructor, so it is non-null until
     * setDataRecord(null) is called.
     */
    public XuetangdataRecord dataRecord = new XuetangdataRecord();
    public String patientId;

    public String getDataCode() {
        return this.dataCode;
    }

    public XuetangdataRecord getDataRecord() {
        return this.dataRecord;
    }

    public String getPatientId() {
        return this.patientId;
    }

    public void setDataCode(String dataCode) {
        this.dataCode = dataCode;
    }

    public void setDataRecord(XuetangdataRecord dataRecord) {
        this.dataRecord = dataRecord;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    /**
     * Non-static inner class; each record is bound to the SubmitXuetangObj instance that created
     * it.
     */
    public class XuetangdataRecord {
        public String createTime;
        public String source;
        /**
         * Primitive float, so an unset sugar reads as 0; sugarType is a free string with no
         * checked set of values.
         */
        public float sugar;
        public String sugarType;
        public String test;

        public XuetangdataRecord() {
        }

        public String getCreateTime() {
            return this.createTime;
        }

        public String getSource() {
            return this.source;
        }

        public float getSugar() {
            return this.sugar;
        }

        public String getSugarType() {
            return this.sugarType;
        }

        public String getTest() {
            return this.test;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setSugar(float sugar) {
            this.sugar = sugar;
        }

        public void setSugarType(String sugarType) {
            this.sugarType = sugarType;
        }

        public void setTest(String test) {
            this.test = test;
        }
    }
}
