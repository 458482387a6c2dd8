package com.renrevik.ppp.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedStoredProcedureQuery;
import javax.persistence.ParameterMode;
import javax.persistence.StoredProcedureParameter;

/**
 * Entity for the named procedure taking a DNIS and returning its trunk group, circle, languages
 * and default language as OUT parameters, with the error code and description.
 */
@Entity
@NamedStoredProcedureQuery(name = "PROC_IVR_DNISRouting", procedureName = "spsvn_IVRDNISRouting", parameters = {
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "DNIS", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "TrunkGroup", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "Circle", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "Languages", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "DefaultLanguage", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorCode", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorDescription", type = String.class) })
public class IVRRoutingInfo {

	// The DNIS is the procedure's only IN parameter and also serves as the identifier. The other
	// four fields take the OUT parameters of the same names, and the error code and description
	// OUT parameters have no field here.
	@Id
	@Column(name = "DNIS")
	private String dnis;

	// Each column name matches an OUT parameter name exactly, so renaming one side alone breaks
	// the mapping.
	@Column(name = "TrunkGroup")
	private String trunkGroup;

	@Column(name = "Circle")
	private String circle;

	// All the languages come back as one string, "EN,HI,MR" in the tests. It is not split here.
	@Column(name = "Languages")
	private String languages;

	@Column(name = "DefaultLanguage")
	private String defaultLanguage;

	/**
	 * @return the dnis
	 */
	public String getDnis() {
		return dnis;
	}

	/**
	 * @param dnis
	 *            the dnis to set
	 */
	public void setDnis(String dnis) {
		this.dnis = dnis;
	}

	/**
	 * @return the trunkGroup
	 */
	public String getTrunkGroup() {
		return trunkGroup;
	}

	/**
	 * @param trunkGroup
	 *            the trunkGroup to set
	 */
	public void setTrunkGroup(String trunkGroup) {
		this.trunkGroup = trunkGroup;
	}

	/**
	 * @return the circle
	 */
	public String getCircle() {
		return circle;
	}

	/**
	 * @param circle
	 *            the circle to set
	 */
	public void setCircle(String circle) {
		this.circle = circle;
	}

	/**
	 * @return the languages
	 */
	public String getLanguages() {
		return languages;
	}

	/**
	 * @param languages
	 *            the languages to set
	 */
	public void setLanguages(String languages) {
		this.languages = languages;
	}

	/**
	 * @return the defaultLanguage
	 */
	public String getDefaultLanguage() {
		return defaultLanguage;
	}

	/**
	 * @param defaultLanguage
	 *            the defaultLanguage to set
	 */
	public void setDefaultLanguage(String defaultLanguage) {
		this.defaultLanguage = defaultLanguage;
	}

	// An unset field prints as "null", since StringBuilder appends a null String that way.
	@Override
	public String toString() {

		final StringBuilder sb = new StringBuilder();
		sb.append("[DNIS:").append(this.dnis);
		sb.append(", TrunkGroup:").append(this.trunkGroup);
		sb.append(", Circle:").append(this.circle);
		sb.append(", Languages:").append(this.languages);
		sb.append(", DefaultLanguage:").append(this.defaultLanguage).append("]");

		return sb.toString();
	}

}
