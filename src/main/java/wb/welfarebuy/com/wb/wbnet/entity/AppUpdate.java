/*
 * Holds one app release record (file path, version number, creation time and note) as text fields
 * with a getter and setter each; nothing is parsed or checked, so unset values stay null.
 */
package wb.welfarebuy.com.wb.wbnet.entity;

/**
 * 	Version number ,
 * 	Path path
 * 	Upload time
 *     desc   : update
 */
public class AppUpdate {
	/**
	 * These fields have no access modifier, so other classes in this package can read or write
	 * them directly without the setters.
	 */
	String FILE_PATH;
	String VERSION_NUMBER;
	String CTTIME;
	String NOTE;

	public String getFILE_PATH() {
		return FILE_PATH;
	}

	public void setFILE_PATH(String FILE_PATH) {
		this.FILE_PATH = FILE_PATH;
	}

	public String getVERSION_NUMBER() {
		return VERSION_NUMBER;
	}

	public void setVERSION_NUMBER(String VERSION_NUMBER) {
		this.VERSION_NUMBER = VERSION_NUMBER;
	}

	public String getCTTIME() {
		return CTTIME;
	}

	public void setCTTIME(String CTTIME) {
		this.CTTIME = CTTIME;
	}

	public String getNOTE() {
		return NOTE;
	}

	public void setNOTE(String NOTE) {
		this.NOTE = NOTE;
	}
}
