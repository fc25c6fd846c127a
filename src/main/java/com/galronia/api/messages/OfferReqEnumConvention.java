/*
 * Builds static lookup tables that turn short string codes into the constants of the enum types
 * nested in the offer request message. There are twelve maps, one per enum type, and the static
 * initializer fills all of them once, when the class is first loaded. The class has no methods, so
 * subclasses and code in the same package read the maps directly through their protected fields.
 * Keys are case-sensitive, and the same code can mean different things in different maps.
 */
package com.galronia.api.messages;

import java.util.HashMap;

import com.galronia.api.messages.OfferMessages.OfferReqMessage.ActionType;
import com.galronia.api.messages.OfferMessages.OfferReqMessage.CapacityType;
import com.galronia.api.messages.OfferMessages.OfferReqMessage.ConfirmationLevelType;
import com.galronia.api.messages.OfferMessages.OfferReqMessage.ConfirmationPriceTypeType;
import com.galronia.api.messages.OfferMessages.OfferReqMessage.ConfirmationType;
import com.galronia.api.messages.OfferMessages.OfferReqMessage.PriceToType;
import com.galronia.api.messages.OfferMessages.OfferReqMessage.PriceTypeType;
import com.galronia.api.messages.OfferMessages.OfferReqMessage.QuantityTypeType;
import com.galronia.api.messages.OfferMessages.OfferReqMessage.RedemptionType;
import com.galronia.api.messages.OfferMessages.OfferReqMessage.SpreadTypeType;
import com.galronia.api.messages.OfferMessages.OfferReqMessage.StatusType;
import com.galronia.api.messages.OfferMessages.OfferReqMessage.YesNoType;

public class OfferReqEnumConvention {
	/**
	 * Every map is a plain HashMap keyed by String, so get returns null for any code that is not
	 * listed. Callers must check for null instead of expecting an exception.
	 */
	protected static HashMap<String, StatusType> conventionMap_StatusType = new HashMap<String, StatusType>();
	protected static HashMap<String, PriceTypeType> conventionMap_PriceTypeType = new HashMap<String, PriceTypeType>();
	protected static HashMap<String, ActionType> conventionMap_ActionType = new HashMap<String, ActionType>();
	protected static HashMap<String, YesNoType> conventionMap_YesNoType = new HashMap<String, YesNoType>();
	protected static HashMap<String, QuantityTypeType> conventionMap_QuantityTypeType = new HashMap<String, QuantityTypeType>();
	protected static HashMap<String, SpreadTypeType> conventionMap_SpreadTypeType = new HashMap<String, SpreadTypeType>();
	protected static HashMap<String, CapacityType> conventionMap_CapacityType = new HashMap<String, CapacityType>();
	protected static HashMap<String, ConfirmationType> conventionMap_ConfirmationType = new HashMap<String, ConfirmationType>();
	protected static HashMap<String, ConfirmationLevelType> conventionMap_ConfirmationLevelType = new HashMap<String, ConfirmationLevelType>();
	protected static HashMap<String, ConfirmationPriceTypeType> conventionMap_ConfirmationPriceTypeType = new HashMap<String, ConfirmationPriceTypeType>();
	protected static HashMap<String, PriceToType> conventionMap_PriceToType = new HashMap<String, PriceToType>();
	protected static HashMap<String, RedemptionType> conventionMap_RedemptionType = new HashMap<String, RedemptionType>();
	static {
		// A status code of "P" resolves to PULL here, but the same "P" means PRICE, PARENT_PRICE
		// or PRINCIPAL in other maps, so the caller must choose the map that matches the field
		// being decoded.
		conventionMap_StatusType.put("S", StatusType.SUBJECT);
		conventionMap_StatusType.put("F", StatusType.FIRM);
		conventionMap_StatusType.put("P", StatusType.PULL);
		
		conventionMap_PriceTypeType.put("P", PriceTypeType.PRICE);
		conventionMap_PriceTypeType.put("Y", PriceTypeType.YIELD);
		conventionMap_PriceTypeType.put("D", PriceTypeType.DISCOUNT);
		conventionMap_PriceTypeType.put("S", PriceTypeType.SPREAD);
		conventionMap_PriceTypeType.put("C", PriceTypeType.YIELD_LESS_CONCESSION);
		conventionMap_PriceTypeType.put("L", PriceTypeType.PRICE_LESS_CONCESSION);
		
		// Action code "C" gives USE_DEFAULTS. The letter does not match the constant's name, so
		// look it up here rather than guessing it from the name.
		conventionMap_ActionType.put("C", ActionType.USE_DEFAULTS);
		conventionMap_ActionType.put("O", ActionType.OFFERING);
		conventionMap_ActionType.put("M", ActionType.MARKET_DATA);
		
		conventionMap_YesNoType.put("Y", YesNoType.YES);
		conventionMap_YesNoType.put("N", YesNoType.NO);
		
		// These keys are the symbols "*" and "+", not letters, so any parser must keep punctuation
		// intact before the lookup.
		conventionMap_QuantityTypeType.put("*", QuantityTypeType.STATIC);
		conventionMap_QuantityTypeType.put("+", QuantityTypeType.STATIC_TO_ZERO);
		
		// Letter case separates parent from bid values: "P" gives PARENT_PRICE and "p" gives
		// BID_PRICE. Upper-casing or lower-casing the input first would merge each pair into one
		// value.
		conventionMap_SpreadTypeType.put("P", SpreadTypeType.PARENT_PRICE);
		conventionMap_SpreadTypeType.put("p", SpreadTypeType.BID_PRICE);
		conventionMap_SpreadTypeType.put("W", SpreadTypeType.PARENT_YTW);
		conventionMap_SpreadTypeType.put("w", SpreadTypeType.BID_YTW);
		conventionMap_SpreadTypeType.put("M", SpreadTypeType.PARENT_YTM);
		conventionMap_SpreadTypeType.put("m", SpreadTypeType.BID_YTM);
		conventionMap_SpreadTypeType.put("D", SpreadTypeType.PARENT_DISCOUNT);
		conventionMap_SpreadTypeType.put("d", SpreadTypeType.BID_DISCOUNT);
		
		// Keys match only as whole strings, with no prefix matching. "PRN" gives PRINCIPAL2 and
		// "P" gives PRINCIPAL, while "PR" finds nothing and returns null.
		conventionMap_CapacityType.put("A", CapacityType.AGENT);
		conventionMap_CapacityType.put("C", CapacityType.CO_AGENT);
		conventionMap_CapacityType.put("L", CapacityType.LEAD);
		conventionMap_CapacityType.put("P", CapacityType.PRINCIPAL);
		conventionMap_CapacityType.put("PRN", CapacityType.PRINCIPAL2);
		conventionMap_CapacityType.put("S", CapacityType.SELLING_GROUP);
		conventionMap_CapacityType.put("SYA", CapacityType.MANAGED_UNDERWRITER);
		conventionMap_CapacityType.put("SYB", CapacityType.SELLING_GROUP2);
		conventionMap_CapacityType.put("SYC", CapacityType.SYNDICATE);
		
		// These use the same letters as YesNoType, but "Y" gives AGREED and "N" gives
		// NO_CONFIRMATION of the separate ConfirmationType enum.
		conventionMap_ConfirmationType.put("Y", ConfirmationType.AGREED);
		conventionMap_ConfirmationType.put("D", ConfirmationType.DECLINED);
		conventionMap_ConfirmationType.put("N", ConfirmationType.NO_CONFIRMATION);
		
		// The level keys are the strings "0" to "2". A lookup with an Integer such as 1 matches no
		// String key and returns null, so numeric input must be converted to a String first.
		conventionMap_ConfirmationLevelType.put("0", ConfirmationLevelType.NO_CHECKS);
		conventionMap_ConfirmationLevelType.put("1", ConfirmationLevelType.BASE_CHECKS);
		conventionMap_ConfirmationLevelType.put("2", ConfirmationLevelType.CONFIRM_CALCULATIONS);
		
		// These letters mirror PriceTypeType but have no "S" entry, so "S" resolves to SPREAD
		// there and to null here.
		conventionMap_ConfirmationPriceTypeType.put("P", ConfirmationPriceTypeType.CONF_PRICE);
		conventionMap_ConfirmationPriceTypeType.put("Y", ConfirmationPriceTypeType.CONF_YIELD);
		conventionMap_ConfirmationPriceTypeType.put("D", ConfirmationPriceTypeType.CONF_DISCOUNT);
		conventionMap_ConfirmationPriceTypeType.put("C", ConfirmationPriceTypeType.CONF_YIELD_LESS_CONCESSION);
		conventionMap_ConfirmationPriceTypeType.put("L", ConfirmationPriceTypeType.CONF_PRICE_LESS_CONCESSION);
		
		conventionMap_PriceToType.put("C", PriceToType.PRICE_TO_NEXT_CALL);
		conventionMap_PriceToType.put("M", PriceToType.PRICE_TO_MATURITY);
		conventionMap_PriceToType.put("P", PriceToType.PRICE_TO_NEXT_PAR_CALL);
		conventionMap_PriceToType.put("W", PriceToType.PRICE_TO_WORST);
		
		// "W" gives REDEMPTION_ON_MIDDLE_CALL here, while the same "W" gives PRICE_TO_WORST in the
		// PriceToType map above. Each map must therefore be read on its own terms.
		conventionMap_RedemptionType.put("C", RedemptionType.REDEMPTION_ON_NEXT_CALL);
		conventionMap_RedemptionType.put("M", RedemptionType.REDEMPTION_ON_MATURITY);
		conventionMap_RedemptionType.put("N", RedemptionType.NO_REDEMPTION);
		conventionMap_RedemptionType.put("P", RedemptionType.REDEMPTION_ON_NEXT_PAR_CALL);
		conventionMap_RedemptionType.put("W", RedemptionType.REDEMPTION_ON_MIDDLE_CALL);
		
	}
}
