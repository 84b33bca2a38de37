/*
 * Builds a submission holding a data code, a patient id and one XueyadataRecord with sbp, dbp and
 * pulse as ints. The record is created together with the outer object and filled in place through
 * getDataRecord and its setters.
 */
package org.evlerel.zgcclient.beans;

public class SubmitXueyaObj {
    public String dataCode;
    /**
     * Non-null from construction unless setDataRecord(null) is called.
     */
    public XueyadataRecord dataRecord = new XueyadataRecord();
    public String patientId;

    public String getDataCode() {
        return this.dataCode;
    }

    public XueyadataRecord getDataRecord() {
        return this.dataRecord;
    }

    public String getPatientId() {
        return this.patientId;
    }

    public void setDataCode(String dataCode) {
        this.dataCode = dataCode;
    }

    public void setDataRecord(XueyadataRecord dataRecord) {
        this.dataRecord = dataRecord;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    /**
     * Non-static inner class, so a record can only be created through an enclosing SubmitXueyaObj,
     * as in obj.new XueyadataRecord().
     */
    public class XueyadataRecord {
        public String createTime;
        /**
         * Integer readings read as 0 when unset; no setter checks their range or that sbp is above
         * dbp.
         */
        public int dbp;
        public int pulse;
        public int sbp;
        public String source;
        public String test;

        public XueyadataRecord() {
        }

        public String getCreateTime() {
            return this.createTime;
        }

        public int getDbp() {
            return this.dbp;
        }

        public int getPulse() {
            return this.pulse;
        }

        public int getSbp() {
            return this.sbp;
        }

        public String getSource() {
            return this.source;
        }

        public String getTest() {
            return this.test;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDbp(int dbp) {
            this.dbp = dbp;
        }

        public void setPulse(int pulse) {
            this.pulse = pulse;
        }

        public void setSbp(int sbp) {
            this.sbp = sbp;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setTest(String test) {
            this.test = test;
        }
    }
}
