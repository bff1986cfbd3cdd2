/*
 * Wraps the EmployeeModel records Gson reads from JSON key iItems; the list stays null when that
 * key is absent.
 */
package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmployeeResponse {

@SerializedName("iItems")
@Expose
private List<EmployeeModel> iItems = null;

	public List<EmployeeModel> getIItems() {
	return iItems;
}

	public void setIItems(List<EmployeeModel> iItems) {
	this.iItems = iItems;
}

}
