/*
 * Plain data record of a module id, a start and length, a module name and a license string. The
 * string getters and setters turn null into an empty string, even though the public fields can
 * still be assigned null directly.
 */
package app.base;

public class ModuleRecord {
    public int modId;
    public int start;
    public int length;
    public String  module;
    public String license;

    public int getLength() {
        return length;
    }

    public String getLicense() {
        return license==null?"":license;
    }

    public int getModId() {
        return modId;
    }

    public String getModule() {
        return module==null?"":module;
    }

    public int getStart() {
        return start;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setLicense(String license) {
        this.license = license==null?"":license;
    }

    public void setModId(int modId) {
        this.modId = modId;
    }

    public void setModule(String module) {
        this.module = module==null?"":module;
    }

    public void setStart(int start) {
        this.start = start;
    }
}
