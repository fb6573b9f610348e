/*
 * Response model for a version check: data is a RespVersion, which pairs an int isUpdate value
 * with a VersionInfo record. Both nested types are inner (non-static) classes, so each instance is
 * tied to an enclosing VersionUpdate and cannot be created without one.
 */
package com.galtetra.httplib.models;

import java.io.Serializable;

public class VersionUpdate extends BaseModel {

    private RespVersion data;

    public RespVersion getData() {
        return data;
    }

    public void setData(RespVersion data) {
        this.data = data;
    }

    /**
     * Serializable, but serializing it also reaches the enclosing VersionUpdate through the
     * implicit outer reference an inner class holds.
     */
    public class RespVersion implements Serializable {
        /**
         * An int rather than a boolean, defaulting to 0 when unset.
         */
        private int isUpdate;
        private VersionInfo respAppVersionInfo;

        public int getIsUpdate() {
            return isUpdate;
        }

        public void setIsUpdate(int isUpdate) {
            this.isUpdate = isUpdate;
        }

        /**
         * The accessor names drop the field's resp prefix, so tools that go by accessor names see
         * versionInfo while field-based mapping sees respAppVersionInfo.
         */
        public VersionInfo getVersionInfo() {
            return respAppVersionInfo;
        }

        public void setVersionInfo(VersionInfo versionInfo) {
            this.respAppVersionInfo = versionInfo;
        }
    }

    /**
     * Serializable record of one app version entry; each int field defaults to 0 and each String
     * to null until set.
     */
    public class VersionInfo implements Serializable {
        private int id;
        private int os;

        private int build;

        private int larkVersionId;
        private String userVersion;

        /**
         * Stored as two separate ints; nothing here checks that minVersionId is at most
         * maxVersionId.
         */
        private int minVersionId;
        private int maxVersionId;
        private int type;
        private String desc;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOs() {
            return os;
        }

        public void setOs(int os) {
            this.os = os;
        }

        public int getLarkVersionId() {
            return larkVersionId;
        }

        public void setLarkVersionId(int larkVersionId) {
            this.larkVersionId = larkVersionId;
        }

        public int getBuild() {
            return build;
        }

        public void setBuild(int build) {
            this.build = build;
        }

        public String getUserVersion() {
            return userVersion;
        }

        public void setUserVersion(String userVersion) {
            this.userVersion = userVersion;
        }

        public int getMinVersionId() {
            return minVersionId;
        }

        public void setMinVersionId(int minVersionId) {
            this.minVersionId = minVersionId;
        }

        public int getMaxVersionId() {
            return maxVersionId;
        }

        public void setMaxVersionId(int maxVersionId) {
            this.maxVersionId = maxVersionId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
