/*
 * Holds one method, getMVPTableModel, which returns nothing and has an empty body.
 */
package domain;

public class MVPController {
	public void getMVPTableModel() {
	}
}
