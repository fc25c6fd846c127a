/*
 * Turns the short text codes found in security master request data into the enum constants nested
 * in OfferMessages.SecMasterReqMessage. Seventeen static HashMaps, one per enum type, are filled
 * once in a static initializer when the class is first initialized, and a caller reads the map for
 * the field in hand using the raw code string. Lookup is exact and case-sensitive: the whole
 * string must equal a key, so multi-character codes such as "CN" or "30/360" are never split, and
 * a code that is not listed gives null from HashMap.get. The same code string means different
 * things in different maps, so the map has to be chosen by field, not by code.
 */
package com.galronia.api.messages;

import java.util.HashMap;

import com.galronia.api.messages.OfferMessages.SecMasterReqMessage.CallFrequencyType;
import com.galronia.api.messages.OfferMessages.SecMasterReqMessage.CallProvisionType;
import com.galronia.api.messages.OfferMessages.SecMasterReqMessage.ConditionalCallFeatureType;
import com.galronia.api.messages.OfferMessages.SecMasterReqMessage.ConditionalPutFeatureType;
import com.galronia.api.messages.OfferMessages.SecMasterReqMessage.ConfirmationType;
import com.galronia.api.messages.OfferMessages.SecMasterReqMessage.ConvertibleIntoType;
import com.galronia.api.messages.OfferMessages.SecMasterReqMessage.CouponTypeType;
import com.galronia.api.messages.OfferMessages.SecMasterReqMessage.DayCountBasisType;
import com.galronia.api.messages.OfferMessages.SecMasterReqMessage.DeliveryType;
import com.galronia.api.messages.OfferMessages.SecMasterReqMessage.NonEndOfMonthType;
import com.galronia.api.messages.OfferMessages.SecMasterReqMessage.ParticipationTypeType;
import com.galronia.api.messages.OfferMessages.SecMasterReqMessage.PayoffTypeType;
import com.galronia.api.messages.OfferMessages.SecMasterReqMessage.PrincipalProtectionTypeType;
import com.galronia.api.messages.OfferMessages.SecMasterReqMessage.ProgramTypeType;
import com.galronia.api.messages.OfferMessages.SecMasterReqMessage.ResetFrequencyType;
import com.galronia.api.messages.OfferMessages.SecMasterReqMessage.TradingStatusType;
import com.galronia.api.messages.OfferMessages.SecMasterReqMessage.YesNoType;

/**
 * The class declares no methods and no instance state. Every member is a static map, so the class
 * acts as one shared lookup table. Because the fields are protected, subclasses and classes in the
 * same package can reach the maps directly.
 */
public class SecMasterReqEnumConvention {

	protected static HashMap<String, ConfirmationType> conventionMap_ConfirmationType =new  HashMap<String, ConfirmationType>();
	protected static HashMap<String, YesNoType> conventionMap_YesNoType =new  HashMap<String, YesNoType>();
	protected static HashMap<String, CallProvisionType> conventionMap_CallProvisionType =new  HashMap<String, CallProvisionType>();
	protected static HashMap<String, CallFrequencyType> conventionMap_CallFrequencyType =new  HashMap<String, CallFrequencyType>();
	protected static HashMap<String, ConditionalCallFeatureType> conventionMap_ConditionalCallFeatureType =new  HashMap<String, ConditionalCallFeatureType>();
	protected static HashMap<String, ConditionalPutFeatureType> conventionMap_ConditionalPutFeatureType =new  HashMap<String, ConditionalPutFeatureType>();
	protected static HashMap<String, ConvertibleIntoType> conventionMap_ConvertibleIntoType =new  HashMap<String, ConvertibleIntoType>();
	protected static HashMap<String, CouponTypeType> conventionMap_CouponTypeType =new  HashMap<String, CouponTypeType>();
	protected static HashMap<String, DayCountBasisType> conventionMap_DayCountBasisType =new  HashMap<String, DayCountBasisType>();
	protected static HashMap<String, DeliveryType> conventionMap_DeliveryType =new  HashMap<String, DeliveryType>();
	protected static HashMap<String, NonEndOfMonthType> conventionMap_NonEndOfMonthType =new  HashMap<String, NonEndOfMonthType>();
	protected static HashMap<String, ParticipationTypeType> conventionMap_ParticipationTypeType =new  HashMap<String, ParticipationTypeType>();
	protected static HashMap<String, PayoffTypeType> conventionMap_PayoffTypeType =new  HashMap<String, PayoffTypeType>();
	protected static HashMap<String, PrincipalProtectionTypeType> conventionMap_PrincipalProtectionTypeType =new  HashMap<String, PrincipalProtectionTypeType>();
	protected static HashMap<String, ProgramTypeType> conventionMap_ProgramTypeType =new  HashMap<String, ProgramTypeType>();
	protected static HashMap<String, ResetFrequencyType> conventionMap_ResetFrequencyType =new  HashMap<String, ResetFrequencyType>();
	protected static HashMap<String, TradingStatusType> conventionMap_TradingStatusType =new  HashMap<String, TradingStatusType>();
	static{		
		// The static block runs once, under the JVM's class-initialization lock, before any thread
		// can read these maps. Its entries are therefore visible to every thread without further
		// synchronization as long as nothing puts into the maps afterwards. Within each map every
		// key is distinct; a repeated put of the same key would silently replace the earlier
		// constant.
		conventionMap_ConfirmationType.put("Y",ConfirmationType.AGREED);
		conventionMap_ConfirmationType.put("D",ConfirmationType.DECLINED);
		conventionMap_ConfirmationType.put("N",ConfirmationType.NO_CONFIRMATION);

		// Here "Y" yields YesNoType.YES. The same "Y" yields AGREED in the confirmation map and
		// SameDay in the end-of-month map, so a code only has meaning together with its map. A
		// lowercase "y" or an empty string finds nothing and returns null rather than NO.
		conventionMap_YesNoType.put("Y",YesNoType.YES);
		conventionMap_YesNoType.put("N",YesNoType.NO);
		
		// There are only three keys. For example, "P" gives PARTIAL_CALL_ANNOUNCED, while any
		// other letter, including "N", gives null.
		conventionMap_CallProvisionType.put("F",CallProvisionType.FULL_CALL_ANNOUNCED);
		conventionMap_CallProvisionType.put("P",CallProvisionType.PARTIAL_CALL_ANNOUNCED);
		conventionMap_CallProvisionType.put("R",CallProvisionType.ALL_CALLS_RESCINDED);

		// The codes mix digits and a letter. "13" is a two-character key, so the caller must pass
		// the full string "13"; passing only "1" finds no entry, and "0" and "A" are separate,
		// unrelated keys.
		conventionMap_CallFrequencyType.put("0",CallFrequencyType.ANY_TIME);
		conventionMap_CallFrequencyType.put("13",CallFrequencyType.ON_DATES_GIVEN);
		conventionMap_CallFrequencyType.put("A", CallFrequencyType.AUTO_CALLABLE);
		
		
		// The keys are A to J without E, plus Z. "Z" maps to CALL_ON_OTHER_SITUATION only when the
		// code is literally "Z"; unlisted letters such as "E" are not sent to it and come back
		// null.
		conventionMap_ConditionalCallFeatureType.put("A",ConditionalCallFeatureType.CALL_ON_CHANGE_OF_CONTROL);
		conventionMap_ConditionalCallFeatureType.put("B",ConditionalCallFeatureType.CALL_ON_DROP_INRECEIVABLE);
		conventionMap_ConditionalCallFeatureType.put("C",ConditionalCallFeatureType.CALL_ON_SALE_OF_EQUIPMENT);
		conventionMap_ConditionalCallFeatureType.put("D",ConditionalCallFeatureType.CALL_ON_DESTRUCTION_OF_EQUIPMENT);
		conventionMap_ConditionalCallFeatureType.put("F",ConditionalCallFeatureType.CALL_ON_EMINENT_DOMAIN_DECLARATION);
		conventionMap_ConditionalCallFeatureType.put("G",ConditionalCallFeatureType.CALL_ON_RATING_DOWNGRADE);
		conventionMap_ConditionalCallFeatureType.put("H",ConditionalCallFeatureType.CALL_ON_TAX_LAW_CHANGE);
		conventionMap_ConditionalCallFeatureType.put("I",ConditionalCallFeatureType.CALL_ON_STOCK_PREMIUM_INCREASE);
		conventionMap_ConditionalCallFeatureType.put("J",ConditionalCallFeatureType.CALL_ON_COMMON_STOCK_OFFERING);
		conventionMap_ConditionalCallFeatureType.put("Z",ConditionalCallFeatureType.CALL_ON_OTHER_SITUATION);

		
		// This map follows the same A-and-Z pattern as the call map, but the letters name
		// different features. "A" is PUT_ON_COVENANT_VIOLATION here, while in the call map it is
		// CALL_ON_CHANGE_OF_CONTROL.
		conventionMap_ConditionalPutFeatureType.put("A",ConditionalPutFeatureType.PUT_ON_COVENANT_VIOLATION);
		conventionMap_ConditionalPutFeatureType.put("B",ConditionalPutFeatureType.PUT_ON_CHANGE_OF_CONTROL);
		conventionMap_ConditionalPutFeatureType.put("C",ConditionalPutFeatureType.PUT_ON_RATING_DOWNGRADE);
		conventionMap_ConditionalPutFeatureType.put("D",ConditionalPutFeatureType.PUT_ON_DEATH_OF_HOLDER);
		conventionMap_ConditionalPutFeatureType.put("Z",ConditionalPutFeatureType.PUT_ON_OTHER_SITUATION);

		
		// Single-letter and two-letter keys overlap by prefix. "N" is CONV_INTO_SHARES while "NP"
		// is CONV_INTO_SHARES_AT_PRICE, and "C" alone is not a key even though "CN" and "CP" are.
		// Cutting the input down to its first character would turn "NP" into the wrong constant
		// and "CN" into null.
		conventionMap_ConvertibleIntoType.put("A",ConvertibleIntoType.CONV_INTO_CASH_AMOUNT);
		conventionMap_ConvertibleIntoType.put("CN",ConvertibleIntoType.CONV_INTO_MULTI_SECURITY_AT_NUMBER);
		conventionMap_ConvertibleIntoType.put("CP",ConvertibleIntoType.CONV_INTO_MULTI_SECURITY_AT_PRICE);
		conventionMap_ConvertibleIntoType.put("D",ConvertibleIntoType.CONV_INTO_DEBENTURE);
		conventionMap_ConvertibleIntoType.put("N",ConvertibleIntoType.CONV_INTO_SHARES);
		conventionMap_ConvertibleIntoType.put("NP",ConvertibleIntoType.CONV_INTO_SHARES_AT_PRICE);
		conventionMap_ConvertibleIntoType.put("P",ConvertibleIntoType.CONV_INTO_SECURITY);
		

		// There are thirty keys: the digits "1" to "9" and the letters "A" to "O", "R", "S", "T",
		// "X", "Y" and "Z". "0", "P", "Q", "U", "V" and "W" are not keys, so those codes return
		// null.
		conventionMap_CouponTypeType.put("1",CouponTypeType.COUPON_TYPE_ADJUSTABLE_RATE);
		conventionMap_CouponTypeType.put("2",CouponTypeType.COUPON_TYPE_STRIPPED_CONV);
		conventionMap_CouponTypeType.put("3",CouponTypeType.COUPON_TYPE_DEFERRED_INT);
		conventionMap_CouponTypeType.put("4",CouponTypeType.COUPON_TYPE_FLOATING_RATE_AT_FLOOR);
		conventionMap_CouponTypeType.put("5",CouponTypeType.COUPON_TYPE_FLOATING_RATE);
		conventionMap_CouponTypeType.put("6",CouponTypeType.COUPON_TYPE_INV_FLOATING);
		conventionMap_CouponTypeType.put("7",CouponTypeType.COUPON_TYPE_LINKED_INV_FLOATER);
		conventionMap_CouponTypeType.put("8",CouponTypeType.COUPON_TYPE_FLEXIBLE_RATE);
		conventionMap_CouponTypeType.put("9",CouponTypeType.COUPON_TYPE_OID);
		conventionMap_CouponTypeType.put("A",CouponTypeType.COUPON_TYPE_REGULAR);
		conventionMap_CouponTypeType.put("B",CouponTypeType.COUPON_TYPE_ZERO_COUPON);
		conventionMap_CouponTypeType.put("C",CouponTypeType.COUPON_TYPE_PAYMENT_IN_KIND);
		conventionMap_CouponTypeType.put("D",CouponTypeType.COUPON_TYPE_STEPPED);
		conventionMap_CouponTypeType.put("E",CouponTypeType.COUPON_TYPE_VARIABLE_OR_FLOATING_RATE);
		conventionMap_CouponTypeType.put("F",CouponTypeType.COUPON_TYPE_INTEREST_AT_MATURITY);
		conventionMap_CouponTypeType.put("G",CouponTypeType.COUPON_TYPE_STEPPED_PAYMENT_IN_KIND);
		conventionMap_CouponTypeType.put("H",CouponTypeType.COUPON_TYPE_VARIABLE_PAYMENT_IN_KIND);
		conventionMap_CouponTypeType.put("I",CouponTypeType.COUPON_TYPE_STEPPED_INTEREST_AT_MATURITY);
		conventionMap_CouponTypeType.put("J",CouponTypeType.COUPON_TYPE_VARIABLE_INTEREST_AT_MATURITY);
		conventionMap_CouponTypeType.put("K",CouponTypeType.COUPON_TYPE_CREDIT_SENSITIVE);
		conventionMap_CouponTypeType.put("L",CouponTypeType.COUPON_TYPE_CREDIT_SENSITIVE_VARIABLE_ORRESET);
		conventionMap_CouponTypeType.put("M",CouponTypeType.COUPON_TYPE_SHORT_TERM_DISCOUNT_INTEREST);
		conventionMap_CouponTypeType.put("N",CouponTypeType.COUPON_TYPE_FIXED_RATE_OF_INTEREST);
		conventionMap_CouponTypeType.put("O",CouponTypeType.COUPON_TYPE_STRIPPED_COUPON_PAY);
		conventionMap_CouponTypeType.put("R",CouponTypeType.COUPON_TYPE_AUCTION_RATE_PREFERRED);
		conventionMap_CouponTypeType.put("S",CouponTypeType.COUPON_TYPE_STRIPPED_COUPON);
		conventionMap_CouponTypeType.put("T",CouponTypeType.COUPON_TYPE_FLOATING_AUCTION_RATE);
		conventionMap_CouponTypeType.put("X",CouponTypeType.COUPON_TYPE_STRIPPED_PRIN);
		conventionMap_CouponTypeType.put("Y",CouponTypeType.COUPON_TYPE_RESERVE_CUSIP);
		conventionMap_CouponTypeType.put("Z",CouponTypeType.COUPON_TYPE_OTHER_SITUATION);
		

		// Each key is a whole convention string with a slash, uppercase ACT and no spaces.
		// "ACT/360" finds COUNT_ACT_360, but "Act/360" or "ACT / 360" return null. "30/360" and
		// "30E/360" are separate keys that differ only by the E.
		conventionMap_DayCountBasisType.put("30/360",DayCountBasisType.COUNT_30_360);
		conventionMap_DayCountBasisType.put("ACT/ACT",DayCountBasisType.COUNT_ACT_ACT);
		conventionMap_DayCountBasisType.put("ACT/360",DayCountBasisType.COUNT_ACT_360);
		conventionMap_DayCountBasisType.put("ACT/365",DayCountBasisType.COUNT_ACT_365);
		conventionMap_DayCountBasisType.put("30E/360",DayCountBasisType.COUNT_30E_360);
		
		
		// There are six keys. For example, "C" gives BOOK_ENTRY and "I" gives INTERCHANGEABLE,
		// while a lowercase "c" returns null.
		conventionMap_DeliveryType.put("A",DeliveryType.REGISTERED_OR_BEARER);
		conventionMap_DeliveryType.put("B",DeliveryType.BEARER);
		conventionMap_DeliveryType.put("C",DeliveryType.BOOK_ENTRY);
		conventionMap_DeliveryType.put("I",DeliveryType.INTERCHANGEABLE);
		conventionMap_DeliveryType.put("R",DeliveryType.REGISTERED);
		conventionMap_DeliveryType.put("Z",DeliveryType.CUSTOMER_RECEIPT);
		

		// This map mixes the letters "Y" and "N" with the digits "0" and "9". Its constants use
		// mixed-case names, unlike the other enums, which matters to any code that matches on
		// constant names.
		conventionMap_NonEndOfMonthType.put("Y",NonEndOfMonthType.SameDay);
		conventionMap_NonEndOfMonthType.put("N",NonEndOfMonthType.LastDay);
		conventionMap_NonEndOfMonthType.put("0",NonEndOfMonthType.On30th);
		conventionMap_NonEndOfMonthType.put("9",NonEndOfMonthType.On29th);

		// The four maps from here through ProgramTypeType each use only the keys "1" to "4", so
		// "0" or "5" returns null. The same "3" gives VARIABLE, RANGE_BOUND,
		// BUFFERED_PRINCIPAL_AT_RISK or MTN depending on which map is read.
		conventionMap_ParticipationTypeType.put("1",ParticipationTypeType.POINT_TO_POINT);
		conventionMap_ParticipationTypeType.put("2",ParticipationTypeType.AVERAGING);
		conventionMap_ParticipationTypeType.put("3",ParticipationTypeType.VARIABLE);
		conventionMap_ParticipationTypeType.put("4",ParticipationTypeType.ENHANCED);
		
		conventionMap_PayoffTypeType.put("1",PayoffTypeType.BULLISH_ON_APPRECIATE);
		conventionMap_PayoffTypeType.put("2",PayoffTypeType.BEARISH_ON_DECLINE);
		conventionMap_PayoffTypeType.put("3",PayoffTypeType.RANGE_BOUND);
		conventionMap_PayoffTypeType.put("4",PayoffTypeType.OUT_OF_RANGE);

		// Each key points to a different constant here. For example, "2" gives
		// PARTIAL_PRINCIPAL_PROTECTED and "4" gives PRINCIPAL_AT_RISK.
		conventionMap_PrincipalProtectionTypeType.put("1",PrincipalProtectionTypeType.PRINCIPAL_PROTECTED);
		conventionMap_PrincipalProtectionTypeType.put("2",PrincipalProtectionTypeType.PARTIAL_PRINCIPAL_PROTECTED);
		conventionMap_PrincipalProtectionTypeType.put("3",PrincipalProtectionTypeType.BUFFERED_PRINCIPAL_AT_RISK);
		conventionMap_PrincipalProtectionTypeType.put("4",PrincipalProtectionTypeType.PRINCIPAL_AT_RISK);

		// "4" maps to PROGRAM_2A2. The leading digit in that constant's name has no relation to
		// its key.
		conventionMap_ProgramTypeType.put("1",ProgramTypeType.RULE_144A);
		conventionMap_ProgramTypeType.put("2",ProgramTypeType.REG_S);
		conventionMap_ProgramTypeType.put("3",ProgramTypeType.MTN);
		conventionMap_ProgramTypeType.put("4",ProgramTypeType.PROGRAM_2A2);
		

		// The letter keys pick fixed periods, such as "Q" for QUARTERLY and "S" for SEMIANNUALLY.
		// The digit keys "1" to "3" give EVERY_X_DAYS, EVERY_X_WEEKS and EVERY_X_MONTHS. The map
		// chooses only the unit; no count of days, weeks or months is held in it.
		conventionMap_ResetFrequencyType.put("A",ResetFrequencyType.ANNUAL);
		conventionMap_ResetFrequencyType.put("D",ResetFrequencyType.DAILY);
		conventionMap_ResetFrequencyType.put("F",ResetFrequencyType.FLEXIBLE);
		conventionMap_ResetFrequencyType.put("M",ResetFrequencyType.MONTHLY);
		conventionMap_ResetFrequencyType.put("Q",ResetFrequencyType.QUARTERLY);
		conventionMap_ResetFrequencyType.put("S",ResetFrequencyType.SEMIANNUALLY);
		conventionMap_ResetFrequencyType.put("W",ResetFrequencyType.WEEKLY);
		conventionMap_ResetFrequencyType.put("1",ResetFrequencyType.EVERY_X_DAYS);
		conventionMap_ResetFrequencyType.put("2",ResetFrequencyType.EVERY_X_WEEKS);
		conventionMap_ResetFrequencyType.put("3",ResetFrequencyType.EVERY_X_MONTHS);
		
		// The keys are the digits "0" to "5" and the letter "W", where "0" gives REGULAR. A
		// missing or empty status code returns null rather than REGULAR, so any default has to be
		// supplied by the code doing the lookup.
		conventionMap_TradingStatusType.put("0",TradingStatusType.REGULAR);
		conventionMap_TradingStatusType.put("1",TradingStatusType.TRADING_FLAT);
		conventionMap_TradingStatusType.put("2",TradingStatusType.WITHOUT_ACCRUED_INTEREST);
		conventionMap_TradingStatusType.put("3",TradingStatusType.EX_WARRANT);
		conventionMap_TradingStatusType.put("4",TradingStatusType.VARIABLE_INTEREST);
		conventionMap_TradingStatusType.put("5",TradingStatusType.EX_STOCK);
		conventionMap_TradingStatusType.put("W",TradingStatusType.TRADING_WHEN_ISSUE);

	}
}
