package com.renrevik.ppp.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedStoredProcedureQuery;
import javax.persistence.ParameterMode;
import javax.persistence.StoredProcedureParameter;

/**
 * Entity for the named procedure taking a PIN code and returning the store address as an OUT
 * parameter, with the error code and description.
 */
@Entity
@NamedStoredProcedureQuery(name = "PROC_IVR_StoreDetails", procedureName = "spsvn_IVRStoreDetails", parameters = {
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "PINCode", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "StoreAddress", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorCode", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorDescription", type = String.class) })
public class StoreAddress {

	// The PIN code is the only IN parameter and the identifier. The store address is the single
	// OUT value, and the error OUT parameters are not kept in fields.
	@Id
	@Column(name = "PINCode")
	private String pinCode;

	// One PIN code gives one address string, which may hold commas, as in the tests.
	@Column(name = "StoreAddress")
	private String storeAddress;

	/**
	 * @return the pinCode
	 */
	public String getPinCode() {
		return pinCode;
	}

	/**
	 * @param pinCode
	 *            the pinCode to set
	 */
	public void setPinCode(String pinCode) {
		this.pinCode = pinCode;
	}

	/**
	 * @return the storeAddress
	 */
	public String getStoreAddress() {
		return storeAddress;
	}

	/**
	 * @param storeAddress
	 *            the storeAddress to set
	 */
	public void setStoreAddress(String storeAddress) {
		this.storeAddress = storeAddress;
	}

	// An unset field prints as "null".
	@Override
	public String toString() {

		final StringBuilder sb = new StringBuilder();
		sb.append("[PINCode:").append(this.pinCode);
		sb.append(", StoreAddress:").append(this.storeAddress).append("]");

		return sb.toString();
	}

}
