/*
 * Turns a string of NAME=VALUE pairs separated by ';' into a SecMasterReqMessage. A static table,
 * filled once when the class loads, maps each accepted field name to a BuilderHelper. Each helper
 * converts the text value and calls one builder setter; the value may be read as a double, as a
 * long, as a code looked up in a SecMasterReqEnumConvention map, or passed as the raw string.
 * FromContributorString tokenizes the input and, each time a pair ends, runs that name's helper
 * against one builder shared by all calls. Because the builder is static, the parse method is
 * synchronized and clears it before applying any pair.
 */
package com.galronia.api.messages;

import java.util.HashMap;
import java.util.StringTokenizer;

import com.galronia.api.messages.OfferMessages.SecMasterReqMessage;

/**
 * Deconstructs a contributor string into a full security masters request
 * message.
 * 
 */

public class SecMasterReqApi {
	/**
	 * One builder instance is reused by every parse. It is only touched inside the synchronized
	 * FromContributorString, so concurrent callers take turns and never interleave writes to it.
	 * Static initializers run in textual order, so it exists before the static block below runs,
	 * although that block does not use it.
	 */
	private static SecMasterReqMessage.Builder secMsgBuilder = SecMasterReqMessage.newBuilder();
	/**
	 * Keys are matched exactly and case-sensitively against the name text taken from the input. So
	 * "cusip", or "CUSIP" with a leading space, finds no entry and is skipped. The table is filled
	 * only in the static block; the parse method only reads it.
	 */
	private static HashMap<String, BuilderHelper<SecMasterReqMessage.Builder>> _secBuilderHash;
	static {
		// Each put below pairs one field name with an anonymous BuilderHelper whose single
		// statement converts the value and calls one setter. Adding a field means adding one such
		// entry. Keys must stay distinct, because a second put with the same key replaces the
		// first helper.
		_secBuilderHash = new HashMap<String, BuilderHelper<SecMasterReqMessage.Builder>>();
_secBuilderHash.put("APY", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 // Fields of this kind go through Double.valueOf. It accepts text like "4.5", "1e-3" or "
		 // 4.5 ", since it trims surrounding whitespace. It throws NumberFormatException for text
		 // such as "" or "n/a", and that exception propagates out of FromContributorString.
		 builder.setAnnualPercentageYield(Double.valueOf(value));	}});
_secBuilderHash.put("AVGLIFE", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setAverageLife(Double.valueOf(value));	}});
_secBuilderHash.put("CONFIRM", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 // Enum-typed fields look the raw value up in a static map of SecMasterReqEnumConvention
		 // using the exact text. A code absent from that map yields null from get, and what the
		 // setter does with that is up to the builder.
		 builder.setConfirmation(SecMasterReqEnumConvention.conventionMap_ConfirmationType.get(value));	}});
_secBuilderHash.put("CUSIP", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 // String fields are passed through unchanged, including any spaces around the value,
		 // because the tokenizer splits only on ';' and '='.
		 builder.setCusip(value);	}});
_secBuilderHash.put("DESK", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setDesk(value);	}});
_secBuilderHash.put("DS_BANKQ", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 // conventionMap_YesNoType is shared by ten keys in this table (DS_BANKQ, DS_FLOATER,
		 // DS_FOREIGNACCT, DS_FTAX, DS_GOODCUS, DS_HTM, DS_LISTED, DS_NI, DS_OID, NOLOCALTAX). Any
		 // change to the codes it accepts affects all of them at once.
		 builder.setBankQualified(SecMasterReqEnumConvention.conventionMap_YesNoType.get(value));	}});
_secBuilderHash.put("DS_BARRIER", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setBarrier(Double.valueOf(value));	}});
_secBuilderHash.put("DS_BARRIER_PRICE", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setBarrierPrice(Double.valueOf(value));	}});
_secBuilderHash.put("DS_BLUE", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setBlueSkyStates(value);	}});
_secBuilderHash.put("DS_BUFFER", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setBuffer(Double.valueOf(value));	}});
_secBuilderHash.put("DS_CALL", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setCallSchedule(value);	}});
_secBuilderHash.put("DS_CALL_PROVISION", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setCallProvision(SecMasterReqEnumConvention.conventionMap_CallProvisionType.get(value));	}});
// DS_CALL and DS_CALLD are separate keys. Lookup is by whole name rather than by prefix, so each
// reaches only its own setter: schedule text for one, first call date for the other.
_secBuilderHash.put("DS_CALLD", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setFirstCallDate(value);	}});
_secBuilderHash.put("DS_CALLDAYSMIN", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 // Whole-number fields use Long.valueOf. Unlike Double.valueOf, it does not trim
		 // whitespace and rejects decimals. So "30" works, but "30.0" or " 30" throws
		 // NumberFormatException out of the parse method.
		 builder.setCallNotice(Long.valueOf(value));	}});
_secBuilderHash.put("DS_CALLFREQ", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setCallFrequency(SecMasterReqEnumConvention.conventionMap_CallFrequencyType.get(value));	}});
_secBuilderHash.put("DS_CAT", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setIssueCategory(value);	}});
_secBuilderHash.put("DS_CITY", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setCityOfIssuer(value);	}});
_secBuilderHash.put("DS_COLLRATE", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setCollateralCoupon(Double.valueOf(value));	}});
_secBuilderHash.put("DS_COND_CALL_FEATURES", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setConditionalCallFeature(SecMasterReqEnumConvention.conventionMap_ConditionalCallFeatureType.get(value));	}});
_secBuilderHash.put("DS_COND_PUT_FEATURES", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setConditionalPutFeature(SecMasterReqEnumConvention.conventionMap_ConditionalPutFeatureType.get(value));	}});
_secBuilderHash.put("DS_CONV", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setConvertibleInto(SecMasterReqEnumConvention.conventionMap_ConvertibleIntoType.get(value));	}});
_secBuilderHash.put("DS_CONV_FEAT_RATIO", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setConversionRatio(Double.valueOf(value));	}});
_secBuilderHash.put("DS_COUNTRY", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setCountryOfRegistration(value);	}});
_secBuilderHash.put("DS_COUNTRY_OF_INC", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setCountryOfInc(value);	}});
_secBuilderHash.put("DS_CPN", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setCoupon(Double.valueOf(value));	}});
_secBuilderHash.put("DS_CPNTYPE", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setCouponType(SecMasterReqEnumConvention.conventionMap_CouponTypeType.get(value));	}});
_secBuilderHash.put("DS_CURRENCY_CODE", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setCurrencyCode(value);	}});
_secBuilderHash.put("DS_DAYC", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setDayCountBasis(SecMasterReqEnumConvention.conventionMap_DayCountBasisType.get(value));	}});
_secBuilderHash.put("DS_DELAY", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setAccruedInterestPaymentDelay(Long.valueOf(value));	}});
_secBuilderHash.put("DS_DELIV", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setDelivery(SecMasterReqEnumConvention.conventionMap_DeliveryType.get(value));	}});
_secBuilderHash.put("DS_DENAMT", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setIncrementalTransactableQuantity(Long.valueOf(value));	}});
// Date fields such as this one are stored as the raw string. No date format is checked here, so
// any text reaches the setter as given.
_secBuilderHash.put("DS_DETERDT", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setDeterminationDate(value);	}});
_secBuilderHash.put("DS_DIVPAYDATE", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setDividendPayDate(value);	}});
_secBuilderHash.put("DS_DTD", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setDatedDate(value);	}});
_secBuilderHash.put("DS_EXDIVDATE", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setExDividentDate(value);	}});
_secBuilderHash.put("DS_FCPND", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setFirstOddCouponDate(value);	}});
_secBuilderHash.put("DS_FCSCHED", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setFloorCapSchedule(value);	}});
_secBuilderHash.put("DS_FDIC", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setFdic(value);	}});
_secBuilderHash.put("DS_FINAL_VAL_DATE", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setFinalValuationDate(value);	}});
_secBuilderHash.put("DS_FITCH", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setFitchRating(value);	}});
_secBuilderHash.put("DS_FLOATER", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setFloatingRate(SecMasterReqEnumConvention.conventionMap_YesNoType.get(value));	}});
_secBuilderHash.put("DS_FOREIGNACCT", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setForeignAccount(SecMasterReqEnumConvention.conventionMap_YesNoType.get(value));	}});
_secBuilderHash.put("DS_FORMTXT", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setFormulaText(value);	}});
_secBuilderHash.put("DS_FREQ", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setCouponFrequency(Long.valueOf(value));	}});
_secBuilderHash.put("DS_FSDATE", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setFirstSettlementDate(value);	}});
_secBuilderHash.put("DS_FTAX", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setFederalTaxApplicable(SecMasterReqEnumConvention.conventionMap_YesNoType.get(value));	}});
_secBuilderHash.put("DS_GOODCUS", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setGoodCusip(SecMasterReqEnumConvention.conventionMap_YesNoType.get(value));	}});
_secBuilderHash.put("DS_HTM", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setHoldToMaturity(SecMasterReqEnumConvention.conventionMap_YesNoType.get(value));	}});
_secBuilderHash.put("DS_INITIAL_VAL_DATE", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setInitialValueDate(value);	}});
_secBuilderHash.put("DS_INITIAL_PRICE", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setInitialPrice(Double.valueOf(value));	}});
_secBuilderHash.put("DS_INS", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setInsurer(value);	}});
_secBuilderHash.put("DS_ISIN", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setIsin(value);	}});
_secBuilderHash.put("DS_ISSDESC", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setIssueDescription(value);	}});
_secBuilderHash.put("DS_ISSAMT", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 // The value must fit in a signed 64-bit long. A digit string beyond 9223372036854775807
		 // throws NumberFormatException rather than wrapping around.
		 builder.setIssueAmount(Long.valueOf(value));	}});
_secBuilderHash.put("DS_ISSUE_DT", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setIssueDate(value);	}});
_secBuilderHash.put("DS_ISSUER", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setIssuer(value);	}});
_secBuilderHash.put("DS_LCPND", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setLastOddCouponDate(value);	}});
_secBuilderHash.put("DS_LIMS", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setMiscellaneousBondLimitation(value);	}});
_secBuilderHash.put("DS_LINKED_INDEX_CODE", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setLinkedIndexCode(value);	}});
_secBuilderHash.put("DS_LISTED", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setListed(SecMasterReqEnumConvention.conventionMap_YesNoType.get(value));	}});
_secBuilderHash.put("DS_MARKETMAT", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setMarketingMaterial(value);	}});
_secBuilderHash.put("DS_MAT", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setIssueMaturityDate(value);	}});
_secBuilderHash.put("DS_MAX_REDEMPTION_AMT", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setMaxRedemptionAmount(Long.valueOf(value));	}});
_secBuilderHash.put("DS_MDY", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setMoodyRating(value);	}});
_secBuilderHash.put("DS_MIN_REDEMPTION_AMT", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setMinimumRedemptionAmount(Long.valueOf(value));	}});
_secBuilderHash.put("DS_MINAMT", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setMinimumTransactableQuantity(Long.valueOf(value));	}});
_secBuilderHash.put("DS_NCPND", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setNextOddCouponDate(value);	}});
_secBuilderHash.put("DS_NI", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setNewIssue(SecMasterReqEnumConvention.conventionMap_YesNoType.get(value));	}});
_secBuilderHash.put("DS_NON_EOM", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setNonEndOfMonth(SecMasterReqEnumConvention.conventionMap_NonEndOfMonthType.get(value));	}});
_secBuilderHash.put("DS_NOTE", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setNote(value);	}});
_secBuilderHash.put("DS_NXTDETERDT", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setNextDeterminationDate(value);	}});
_secBuilderHash.put("DS_NXTRESETDT", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setNextResetDate(value);	}});
_secBuilderHash.put("DS_OID", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setOriginalIssueDiscount(SecMasterReqEnumConvention.conventionMap_YesNoType.get(value));	}});
_secBuilderHash.put("DS_ORIG_PRICE", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setOriginalDiscountedPrice(Double.valueOf(value));	}});
_secBuilderHash.put("DS_ORIG_YIELD", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setOriginalYield(Double.valueOf(value));	}});
_secBuilderHash.put("DS_PARTICIPATION_AMT", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setParticipationRate(Double.valueOf(value));	}});
_secBuilderHash.put("DS_PARTICIPATION_TYPE", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setParticipationType(SecMasterReqEnumConvention.conventionMap_ParticipationTypeType.get(value));	}});
_secBuilderHash.put("DS_PARVAL", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setParValue(Long.valueOf(value));	}});
_secBuilderHash.put("DS_PAYOFF_TYPE", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setPayoffType(SecMasterReqEnumConvention.conventionMap_PayoffTypeType.get(value));	}});
_secBuilderHash.put("DS_PCODE", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setProductCode(value);	}});
_secBuilderHash.put("DS_PRINCIPAL_PROTECTION_AMT", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setPrincipalProtectionAmount(Double.valueOf(value));	}});
_secBuilderHash.put("DS_PRINCIPAL_PROTECTION_TYPE", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setPrincipalProtectionType(SecMasterReqEnumConvention.conventionMap_PrincipalProtectionTypeType.get(value));	}});
_secBuilderHash.put("DS_PROCEEDS", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setProceeds(value);	}});
_secBuilderHash.put("DS_PROGRAM_TYPE", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setProgramType(SecMasterReqEnumConvention.conventionMap_ProgramTypeType.get(value));	}});
_secBuilderHash.put("DS_PROSPECTUS", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setProspectus(value);	}});
_secBuilderHash.put("DS_PUT", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setPutSchedule(value);	}});
_secBuilderHash.put("DS_RESETDT", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setResetDate(value);	}});
// DS_RESETFREQ takes an enum code through the convention map, while the similarly named
// DS_RESETFREQPRD takes a whole-number count. A value valid for one is not necessarily valid for
// the other.
_secBuilderHash.put("DS_RESETFREQ", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setResetFrequency(SecMasterReqEnumConvention.conventionMap_ResetFrequencyType.get(value));	}});
_secBuilderHash.put("DS_RESETFREQPRD", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setResetFrequencyPeriod(Long.valueOf(value));	}});
_secBuilderHash.put("DS_SINK", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setSinkSchedule(value);	}});
_secBuilderHash.put("DS_SP", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setStandardAndPoorRating(value);	}});
_secBuilderHash.put("DS_STATE", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setState(value);	}});
_secBuilderHash.put("DS_STAX", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setTaxExemptStates(value);	}});
_secBuilderHash.put("DS_STEP", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setStepSchedule(value);	}});
_secBuilderHash.put("DS_SYM", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setSymbol(value);	}});
_secBuilderHash.put("DS_TCUSIP", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setTemporaryCusip(value);	}});
_secBuilderHash.put("DS_TERMSHEET", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setTermSheet(value);	}});
_secBuilderHash.put("DS_TRADING_STATUS", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setTradingStatus(SecMasterReqEnumConvention.conventionMap_TradingStatusType.get(value));	}});
_secBuilderHash.put("DS_UNDERLYING_ASSETS", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setUnderlyingAssets(value);	}});
_secBuilderHash.put("DS_UNDERWRITER", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setUnderwriter(value);	}});
// FACT is read with Long.valueOf, so only whole numbers are accepted. A value such as "0.75"
// throws NumberFormatException.
_secBuilderHash.put("FACT", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setFactor(Long.valueOf(value));	}});
_secBuilderHash.put("FACTDT", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setFactorDate(value);	}});
_secBuilderHash.put("NOLOCALTAX", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setNoLocalTax(SecMasterReqEnumConvention.conventionMap_YesNoType.get(value));	}});
_secBuilderHash.put("RDATE", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setRedemptionDate(value);	}});
// The set of keys in this table decides exactly which names FromContributorString acts on. Every
// other name in the input is ignored.
_secBuilderHash.put("SOURCE", new BuilderHelper<SecMasterReqMessage.Builder>(){@Override
	public void setValue(SecMasterReqMessage.Builder builder, String value){
		 builder.setSource(value);	}});
}
	/**
	 * Parses a security master contributor source string into a
	 * SecMasterReqMessage object
	 * 
	 * @param contributorString fields as NAME=VALUE pairs, each ended by ';'
	 *            (the last one may be left off)
	 * @return the built request message
	 */
	public static synchronized SecMasterReqMessage FromContributorString(String contributorString) {
		// A final ';' is appended when missing, so the last pair is still committed. It also
		// guarantees that no '=' is the last token, so the nextToken call after '=' cannot run
		// out. With returnDelims true, ';' and '=' come back as their own tokens:
		// "CUSIP=123;DS_CPN=5.25" yields CUSIP, =, 123, ;, DS_CPN, =, 5.25, ;. A null string
		// throws NullPointerException at endsWith.
		StringTokenizer st = new StringTokenizer(contributorString.endsWith(";")
				? contributorString : contributorString + ";", ";=", true);
		// The shared builder is cleared before any pair is applied. This also discards whatever an
		// earlier call left behind if one of its conversions threw part-way through.
		secMsgBuilder.clear();
		// The empty name is never a key in the table, so a ';' seen before any name applies
		// nothing. For example, empty input becomes ";" and simply returns a message built from
		// the cleared builder.
		String fieldName = "";
		String fieldValue = "";
		// The loop is a small state machine: a name token records the pending name, '=' reads the
		// value, and ';' commits the pending pair. Setters run in the order pairs appear in the
		// input. With a repeated name, as in "DESK=A;DESK=B", the setter is called with A and then
		// with B, and B is the last write.
		while (st.hasMoreTokens()) {
			String token = st.nextToken();
			// A ';' only commits the pending pair; it does not reset fieldName or fieldValue. So
			// consecutive separators, as in "DESK=A;;", call the same setter a second time with
			// the same value.
			if (token.equals(";")) {
				// Names missing from the table are skipped silently rather than rejected, so a
				// misspelled key leaves its field unset without any error. A conversion exception
				// thrown by the helper is not caught here and ends the whole parse.
				if(_secBuilderHash.containsKey(fieldName))
					_secBuilderHash.get(fieldName).setValue(secMsgBuilder, fieldValue);
			} else if (token.equals("=")) {
				// This token is the value, for example "5.25" in "DS_CPN=5.25;". A value cannot
				// contain '=': in "A=x=y;" the value is first x, the second '=' then reads y, and
				// y is what gets committed for A.
				fieldValue = st.nextToken();
				// NAME=; ends the pair with an empty value: the field stays unset
				if (fieldValue.equals(";")) {
					// Here the ';' was consumed as the value, so the commit branch never sees it.
					// Clearing the name also means a stray ';' right after, as in "DESK=;;",
					// commits nothing rather than reapplying an earlier name.
					fieldName = "";
					fieldValue = "";
				}
			} else {
				// Any token other than ';' or '=' is taken as a field name, including text with
				// surrounding spaces, which then matches no key.
				fieldName = token;
				// Resetting the value means a name with no '=' commits an empty string. "DESK;"
				// sets the desk to "", while "DS_CPN;" makes Double.valueOf("") throw
				// NumberFormatException.
				fieldValue = "";
			}

		}
		// The message is built only after every pair has been committed. Because the method is
		// synchronized, no other call can clear or change the builder between the last setter and
		// this build.
		return secMsgBuilder.build();
	}

	/**
	 * The table stores values of this strategy type: one setValue per field, taking the builder
	 * and the raw value text. It is generic in T, but the table here uses it only with
	 * SecMasterReqMessage.Builder.
	 */
	public static interface BuilderHelper<T> {
		/**
		 * Called once per committed pair, with the value exactly as tokenized, which may be empty.
		 * Every implementation in the table converts the text and calls one setter, and any
		 * exception it throws reaches the caller of FromContributorString.
		 */
		public void setValue(T builder, String value);
	}

}
