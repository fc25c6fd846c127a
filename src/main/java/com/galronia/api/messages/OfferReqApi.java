/*
 * Parses one offer request written as semicolon-separated KEY=value pairs into an
 * OfferMessages.OfferReqMessage. The static block fills a table that maps each recognised key to a
 * small callback. Each callback converts the value text to its field's type and calls the matching
 * builder setter. Text fields are stored as given, number fields go through Long.valueOf or
 * Double.valueOf, and enumerated fields go through a conversion map in OfferReqEnumConvention.
 * FromContributorString clears one shared static builder, walks the tokens, applies each completed
 * pair through the table and builds the message. The method is synchronized at class level so that
 * concurrent calls cannot interleave on that builder.
 */
package com.galronia.api.messages;

import java.util.HashMap;
import java.util.StringTokenizer;

/**
 * Everything here is static, so callers go straight to FromContributorString, and every call uses
 * the same key table and the same builder.
 */
public class OfferReqApi {

	// Shared by all callers; cleared at the start of every parse
	private static OfferMessages.OfferReqMessage.Builder reqMsgBuilder = OfferMessages.OfferReqMessage.newBuilder();

	/**
	 * The key table holds one anonymous implementation per key. A new key therefore needs only a
	 * new entry in the static block, with no change to the parser.
	 */
	public interface BuilderHelper<T> {
		/**
		 * Receives the raw text between '=' and the next ';', without trimming. Implementations do
		 * their own conversion, so a NumberFormatException from a numeric setter propagates out of
		 * FromContributorString and ends that parse.
		 */
		public void setValue(T builder, String value);
	}

	/**
	 * Keys are matched exactly as they appear in the input: case-sensitive and without trimming. A
	 * key that is not here, such as 'offerid' in lower case, is skipped without error. Only the
	 * static block writes to this map, and the parser only reads it.
	 */
	private static HashMap<String, BuilderHelper<OfferMessages.OfferReqMessage.Builder>> _reqBuilderHash = 
			new HashMap<String, BuilderHelper<OfferMessages.OfferReqMessage.Builder>>();

	static {
		// String-valued entries like this one store the value unchanged, including any spaces
		// around it in the input, because the tokenizer splits only on ';' and '='.
		_reqBuilderHash.put("OFFERID",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setOfferID(value);
					}
				});
		// HashMap.put replaces any earlier entry under the same key. If a key were put twice in
		// this block, only the later setter would ever run.
		_reqBuilderHash.put("DESK",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setDesk(value);
					}
				});
		// Identifier text is passed through as given; nothing here checks its length or its
		// characters.
		_reqBuilderHash.put("CUSIP",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setCusip(value);
					}
				});
		// Enumerated fields do not parse the text themselves. The raw value is looked up in a
		// conversion map from OfferReqEnumConvention, and the lookup result goes to the setter, so
		// the accepted spellings are whatever that map holds.
		_reqBuilderHash.put("STATUS",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setStatus(OfferReqEnumConvention.conventionMap_StatusType
								.get(value));
					}
				});
		// Uses the price-type conversion map, which is a different map from the one STATUS uses.
		// Each enumerated key names its own map, so a copied entry also needs the right map
		// chosen.
		_reqBuilderHash.put("PTYPE",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setPriceType(OfferReqEnumConvention.conventionMap_PriceTypeType
								.get(value));
					}
				});
		// The action is applied like any other field. The parser gives no key any special order,
		// so ACTION may appear anywhere in the input.
		_reqBuilderHash.put("ACTION",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setAction(OfferReqEnumConvention.conventionMap_ActionType
								.get(value));
					}
				});
		// Price fields go through Double.valueOf. It ignores spaces before and after the number
		// and accepts forms such as '99.5', '1e2' or 'NaN'. Text such as '99,5' throws
		// NumberFormatException and stops the whole parse.
		_reqBuilderHash.put("APRICE",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setAskPrice(Double.valueOf(value));
					}
				});
		_reqBuilderHash.put("BPRICE",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setBidPrice(Double.valueOf(value));
					}
				});
		// Quantity fields go through Long.valueOf, which accepts only an optional sign and decimal
		// digits. '1000' gives 1000L. '1000.0', ' 1000' and anything above 9223372036854775807
		// throw NumberFormatException.
		_reqBuilderHash.put("AQTY",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setAskQuantityAvailable(Long.valueOf(value));
					}
				});
		// Minimum, maximum and increment are parsed independently. Nothing here checks that
		// AQTYMIN is at most AQTYMAX, or how either relates to AQTY.
		_reqBuilderHash.put("AQTYMIN",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setAskQuantityMinimum(Long.valueOf(value));
					}
				});
		_reqBuilderHash.put("AQTYMAX",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setAskQuantityMaximum(Long.valueOf(value));
					}
				});
		_reqBuilderHash.put("AQTYINC",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setAskQuantityIncrement(Long.valueOf(value));
					}
				});
		// The bid-side quantity keys mirror the ask-side AQTY group above and follow the same
		// Long.valueOf rules.
		_reqBuilderHash.put("BQTY",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setBidQuantityAvailable(Long.valueOf(value));
					}
				});
		_reqBuilderHash.put("BQTYMIN",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setBidQuantityMinimum(Long.valueOf(value));
					}
				});
		_reqBuilderHash.put("BQTYMAX",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setBidQuantityMaximum(Long.valueOf(value));
					}
				});
		_reqBuilderHash.put("BQTYINC",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setBidQuantityIncrement(Long.valueOf(value));
					}
				});
		_reqBuilderHash.put("TRADER",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setTrader(value);
					}
				});
		_reqBuilderHash.put("CNAME",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setContactName(value);
					}
				});
		_reqBuilderHash.put("ACCT",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setAccount(value);
					}
				});
		_reqBuilderHash.put("CPHONE",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setContactPhone(value);
					}
				});
		_reqBuilderHash.put("OFRCDATA",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setOfferData(value);
					}
				});
		// A key that starts with a digit needs no special handling. The tokenizer treats any run
		// of characters other than ';' and '=' as a key, and '32VAL' is simply a map key. Its
		// value parses as a long, so '2' is accepted and '2.5' throws.
		_reqBuilderHash.put("32VAL",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setBasisPointChangePer32Nd(Long.valueOf(value));
					}
				});
		// Unlike 32VAL and 32VALYLD on either side, this key parses as a double. '12.5' is
		// accepted here but would throw NumberFormatException under either of those neighbours.
		_reqBuilderHash.put("32VALCOST",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setCmoBaselineCost(Double.valueOf(value));
					}
				});
		_reqBuilderHash.put("32VALYLD",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setYieldValuePer32Nd(Long.valueOf(value));
					}
				});
		// Yes/no flags use one shared conversion map, conventionMap_YesNoType, across many keys. A
		// change to that map changes how every such flag in this table is read.
		_reqBuilderHash.put("AAUTOX",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setAskAutoExecute(OfferReqEnumConvention.conventionMap_YesNoType
								.get(value));
					}
				});
		// The auto-execute maximum is a long, parsed separately from the AAUTOX flag above. Either
		// can be present without the other.
		_reqBuilderHash.put("AAUTOXMAX",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setAskAutoExecuteMax(Long.valueOf(value));
					}
				});
		_reqBuilderHash.put("ACIRCLEQTY",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setCircledQuantity(Long.valueOf(value));
					}
				});
		_reqBuilderHash.put("AEXTSC",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setAskExternalSalesCredit(Double
								.valueOf(value));
					}
				});
		// The good-at, good-for and good-until values are kept as raw strings. No date or duration
		// parsing or validation happens here.
		_reqBuilderHash.put("AGOODAT",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setAskOrderPeriodStart(value);
					}
				});
		_reqBuilderHash.put("AGOODFOR",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setAskOrderGoodFor(value);
					}
				});
		_reqBuilderHash.put("AGOODUNTIL",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setAskOrderPeriodEnd(value);
					}
				});
		// Floor and ceiling prices (BPRICECEILING further down) are parsed as doubles. They are
		// not compared with APRICE or BPRICE here.
		_reqBuilderHash.put("APRICEFLOOR",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setAskPriceFloor(Double.valueOf(value));
					}
				});
		_reqBuilderHash.put("APY",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setAnnualPercentageYield(Double.valueOf(value));
					}
				});
		_reqBuilderHash.put("AQTYDSPLY",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setAskQuantityOverride(Long.valueOf(value));
					}
				});
		_reqBuilderHash.put("AQTYRSV",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setAskQuantityReserved(Long.valueOf(value));
					}
				});
		// The ask and bid quantity types (BQTYTYPE below) share conventionMap_QuantityTypeType, so
		// the same text gives the same result on both sides.
		_reqBuilderHash.put("AQTYTYPE",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setAskQuantityType(OfferReqEnumConvention.conventionMap_QuantityTypeType
								.get(value));
					}
				});
		// Sales credit and its ASCMIN and ASCMAX bounds are parsed separately and never checked
		// against one another.
		_reqBuilderHash.put("ASC",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setAskInternalSalesCredit(Double.valueOf(value));
					}
				});
		_reqBuilderHash.put("ASCMAX",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setAskInternalSalesCreditMaximum(Double
								.valueOf(value));
					}
				});
		_reqBuilderHash.put("ASCMIN",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setAskInternalSalesCreditMinimum(Double
								.valueOf(value));
					}
				});
		// The underscore is part of the key itself. Input must write 'ASK_STYPE' exactly, and
		// 'ASKSTYPE' would be skipped.
		_reqBuilderHash.put("ASK_STYPE",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setAskSpreadType(OfferReqEnumConvention.conventionMap_SpreadTypeType
								.get(value));
					}
				});
		_reqBuilderHash.put("ASUPP",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setAskSuppressed(OfferReqEnumConvention.conventionMap_YesNoType
								.get(value));
					}
				});
		_reqBuilderHash.put("AVGLIFE",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setAverageLife(Double.valueOf(value));
					}
				});
		_reqBuilderHash.put("BAUTOX",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setBidAutoExecute(OfferReqEnumConvention.conventionMap_YesNoType
								.get(value));
					}
				});
		_reqBuilderHash.put("BAUTOXMAX",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setBidAutoExecuteMax(Long.valueOf(value));
					}
				});
		_reqBuilderHash.put("BEXTSC",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setBidExternalSalesCredit(Double
								.valueOf(value));
					}
				});
		_reqBuilderHash.put("BID_STYPE",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setBidSpreadType(OfferReqEnumConvention.conventionMap_SpreadTypeType
								.get(value));
					}
				});
		_reqBuilderHash.put("BPRICECEILING",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setBidPriceCeiling(Double.valueOf(value));
					}
				});
		_reqBuilderHash.put("BQTYDSPLY",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setBidQuantityOverride(Long.valueOf(value));
					}
				});
		_reqBuilderHash.put("BQTYTYPE",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setBidQuantityType(OfferReqEnumConvention.conventionMap_QuantityTypeType
								.get(value));
					}
				});
		// The key name and the setter name differ here, and this entry is the only link between
		// them, so input must use 'BROKER' to reach setAcceptableCounterpartyBrandCodes.
		_reqBuilderHash.put("BROKER",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setAcceptableCounterpartyBrandCodes(value);
					}
				});
		_reqBuilderHash.put("BSC",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setBidInternalSalesCredit(Double.valueOf(value));
					}
				});
		_reqBuilderHash.put("BSCMAX",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setBidInternalSalesCreditMaximum(Double
								.valueOf(value));
					}
				});
		_reqBuilderHash.put("BSCMIN",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setBidInternalSalesCreditMinimum(Double
								.valueOf(value));
					}
				});
		_reqBuilderHash.put("BSUPP",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setBidSuppressed(OfferReqEnumConvention.conventionMap_YesNoType
								.get(value));
					}
				});
		_reqBuilderHash.put("CAPACITY",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setCapacity(OfferReqEnumConvention.conventionMap_CapacityType
								.get(value));
					}
				});
		_reqBuilderHash.put("CIRCLE_EXT",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setExternalCirclesAllowed(OfferReqEnumConvention.conventionMap_YesNoType
								.get(value));
					}
				});
		_reqBuilderHash.put("CIRCLE_INT",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setInternalCirclesAllowed(OfferReqEnumConvention.conventionMap_YesNoType
								.get(value));
					}
				});
		// The maximum circled quantity is a long; '500' sets 500L.
		_reqBuilderHash.put("CIRCLE_MAX",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setMaximumCircledQuantity(Long.valueOf(value));
					}
				});
		// Concession is a double, so '0.125' and '1/8' differ: the first parses, and the second
		// throws NumberFormatException.
		_reqBuilderHash.put("CONCESSION",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setConcession(Double.valueOf(value));
					}
				});
		_reqBuilderHash.put("CONFAPRICE",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setAskConfirmationPrice(Double.valueOf(value));
					}
				});
		_reqBuilderHash.put("CONFBPRICE",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setBidConfirmationPrice(Double.valueOf(value));
					}
				});
		_reqBuilderHash.put("CONFEPS",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setAllowablePriceDiscrepancy(Double
								.valueOf(value));
					}
				});
		// The confirmation, confirmation level and confirmation price type each use their own
		// conversion map, while CONFAPRICE, CONFBPRICE and CONFEPS above are plain doubles.
		_reqBuilderHash.put("CONFIRM",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setConfirmation(OfferReqEnumConvention.conventionMap_ConfirmationType
								.get(value));
					}
				});
		_reqBuilderHash.put("CONFLVL",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setConfirmationLevel(OfferReqEnumConvention.conventionMap_ConfirmationLevelType
								.get(value));
					}
				});
		_reqBuilderHash.put("CONFPTYPE",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setConfirmationPriceType(OfferReqEnumConvention.conventionMap_ConfirmationPriceTypeType
								.get(value));
					}
				});
		_reqBuilderHash.put("CONTRCAT",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setContributorCategory(value);
					}
				});
		_reqBuilderHash.put("COUNTERS",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setCountersAllowed(OfferReqEnumConvention.conventionMap_YesNoType
								.get(value));
					}
				});
		// The five numbered disclosure keys each have their own entry. A sixth such as DISCLOSE6
		// has no entry and would be skipped.
		_reqBuilderHash.put("DISCLOSE1",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setDisclose1(value);
					}
				});
		_reqBuilderHash.put("DISCLOSE2",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setDisclose2(value);
					}
				});
		_reqBuilderHash.put("DISCLOSE3",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setDisclose3(value);
					}
				});
		_reqBuilderHash.put("DISCLOSE4",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setDisclose4(value);
					}
				});
		_reqBuilderHash.put("DISCLOSE5",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setDisclose5(value);
					}
				});
		// The external markups EM1 to EM5 are stored as strings rather than numbers, so a value
		// like '0.25' is kept as text.
		_reqBuilderHash.put("EM1",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setExternalMarkup1(value);
					}
				});
		_reqBuilderHash.put("EM2",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setExternalMarkup2(value);
					}
				});
		_reqBuilderHash.put("EM3",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setExternalMarkup3(value);
					}
				});
		_reqBuilderHash.put("EM4",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setExternalMarkup4(value);
					}
				});
		_reqBuilderHash.put("EM5",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setExternalMarkup5(value);
					}
				});
		// The EMB1 to EMB5 keys fill the markup format fields that pair with EM1 to EM5 by number.
		// Each field is set independently, so one can be present without its partner.
		_reqBuilderHash.put("EMB1",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setExternalMarkupFormat1(value);
					}
				});
		_reqBuilderHash.put("EMB2",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setExternalMarkupFormat2(value);
					}
				});
		_reqBuilderHash.put("EMB3",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setExternalMarkupFormat3(value);
					}
				});
		_reqBuilderHash.put("EMB4",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setExternalMarkupFormat4(value);
					}
				});
		_reqBuilderHash.put("EMB5",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setExternalMarkupFormat5(value);
					}
				});
		// A value cannot contain ';' or '=', since both split tokens. Any list carried in this
		// string must use some other separator.
		_reqBuilderHash.put("EXBROKER",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setAcceptableCounterpartyBrokerSymbols(value);
					}
				});
		_reqBuilderHash.put("EXERT",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setExecutionRoute(value);
					}
				});
		// EXEWIRE fills the execution timeout as a long; '30' gives 30L.
		_reqBuilderHash.put("EXEWIRE",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setExecutionTimeout(Long.valueOf(value));
					}
				});
		// FACT parses as a long, so a fractional value such as '0.85' throws
		// NumberFormatException.
		_reqBuilderHash.put("FACT",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setFactor(Long.valueOf(value));
					}
				});
		// The factor date stays a string, unparsed.
		_reqBuilderHash.put("FACTDT",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setFactorDate(value);
					}
				});
		_reqBuilderHash.put("GROUP",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setGroup(value);
					}
				});
		_reqBuilderHash.put("HIGHYIELD",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setHighYield(OfferReqEnumConvention.conventionMap_YesNoType
								.get(value));
					}
				});
		// The minimum balance is a long; '25000' gives 25000L.
		_reqBuilderHash.put("MINBALANCE",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setMinimumBalance(Long.valueOf(value));
					}
				});
		_reqBuilderHash.put("NETPFD",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setPreferredNet(OfferReqEnumConvention.conventionMap_YesNoType
								.get(value));
					}
				});
		_reqBuilderHash.put("NOCALC",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setDoNotCalculate(OfferReqEnumConvention.conventionMap_YesNoType
								.get(value));
					}
				});
		// The NOCALC_ keys carry prices and yields as doubles. They are set whether or not NOCALC
		// is present, since each key is applied on its own.
		_reqBuilderHash.put("NOCALC_PRC",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setContributorCalculatedPrice(Double
								.valueOf(value));
					}
				});
		_reqBuilderHash.put("NOCALC_YTC",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setContributorCalculatedYieldToCall(Double
								.valueOf(value));
					}
				});
		_reqBuilderHash.put("NOCALC_YTM",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setContributorCalculatedYieldToMaturity(Double
								.valueOf(value));
					}
				});
		_reqBuilderHash.put("NOCALC_YTP",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setContributorCalculatedYieldToPar(Double
								.valueOf(value));
					}
				});
		_reqBuilderHash.put("ODDLOT",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setOddLot(OfferReqEnumConvention.conventionMap_YesNoType
								.get(value));
					}
				});
		// The order count is a long; '3' gives 3L, and '3.0' throws.
		_reqBuilderHash.put("ORDCNT",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setOrderCount(Long.valueOf(value));
					}
				});
		// The prepayment speed type keys (PREPMDLIND, PREPMDLINDF, PREPMDLINDS) are strings. Their
		// PREPMDLVAL counterparts below are longs.
		_reqBuilderHash.put("PREPMDLIND",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setPrepaymentSpeedType(value);
					}
				});
		_reqBuilderHash.put("PREPMDLINDF",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setPrepaymentSpeedTypeFast(value);
					}
				});
		_reqBuilderHash.put("PREPMDLINDS",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setPrepaymentSpeedTypeSlow(value);
					}
				});
		// Speed values are longs, so '150' is accepted and '150.5' throws NumberFormatException.
		_reqBuilderHash.put("PREPMDLVAL",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setPrepaymentSpeedValue(Long.valueOf(value));
					}
				});
		_reqBuilderHash.put("PREPMDLVALF",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setPrepaymentSpeedValueFast(Long.valueOf(value));
					}
				});
		_reqBuilderHash.put("PREPMDLVALS",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setPrepaymentSpeedValueSlow(Long.valueOf(value));
					}
				});
		// PRICETO uses its own conversion map, distinct from PTYPE's.
		_reqBuilderHash.put("PRICETO",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setPriceTo(OfferReqEnumConvention.conventionMap_PriceToType
								.get(value));
					}
				});
		_reqBuilderHash.put("PRIM",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setPrimary(OfferReqEnumConvention.conventionMap_YesNoType
								.get(value));
					}
				});
		_reqBuilderHash.put("PTHRU",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setPassThrough(value);
					}
				});
		// The redemption date stays a string, while REDEMPTION below is translated through its own
		// conversion map.
		_reqBuilderHash.put("RDATE",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setRedemptionDate(value);
					}
				});
		_reqBuilderHash.put("REDEMPTION",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setRedemption(OfferReqEnumConvention.conventionMap_RedemptionType
								.get(value));
					}
				});
		_reqBuilderHash.put("SCUSIP",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setSpreadCusip(value);
					}
				});
		// The settlement date is stored as raw text, with no format check.
		_reqBuilderHash.put("SDATE",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setSettlementDate(value);
					}
				});
		_reqBuilderHash.put("SYN",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setSyndicate(OfferReqEnumConvention.conventionMap_YesNoType
								.get(value));
					}
				});
		// Free text is limited by the tokenizer: a ';' ends it and an '=' splits it. Only what
		// follows the last '=' before the next ';' reaches setUserText.
		_reqBuilderHash.put("USERTEXT",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setUserText(value);
					}
				});
		// The version is a long; '2' gives 2L.
		_reqBuilderHash.put("VERSION",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setVersion(Long.valueOf(value));
					}
				});
		_reqBuilderHash.put("WI",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setWhenIssued(OfferReqEnumConvention.conventionMap_YesNoType
								.get(value));
					}
				});
		// WINDOW is the last entry put into the table and, like the other string keys, stores its
		// text as given.
		_reqBuilderHash.put("WINDOW",
				new BuilderHelper<OfferMessages.OfferReqMessage.Builder>() {
					@Override
					public void setValue(
							OfferMessages.OfferReqMessage.Builder builder,
							String value) {
						builder.setWindow(value);
					}
				});
	} // static block ends here

	/**
	 * @param contributorString
	 *            - the string to read the data from, delimited by semicolons
	 *            and equal signs
	 */
	public static synchronized OfferMessages.OfferReqMessage FromContributorString(
			String contributorString) {
		// A missing semicolon after the last pair is supplied
		StringTokenizer tokenizer = new StringTokenizer(contributorString.endsWith(";")
				? contributorString : contributorString + ";", ";=", true);
		// Call to reinitialize the builder
		reqMsgBuilder.clear();
		// fieldName holds the most recent key across tokens and is not cleared after a pair is
		// applied. An extra ';', as in 'DESK=NY;;', applies DESK a second time with the same
		// value. Its starting value matches no key, so a leading ';' does nothing.
		String fieldName = "";
		// currValue is reset whenever a new key starts. A key written without '=' therefore
		// reaches its setter with an empty string rather than the previous pair's value.
		String currValue = "";
		// The appended ';' makes ';' the final token, so '=' is never the last token and the
		// nextToken call in the '=' branch always has a token to read. An empty input becomes ';'
		// alone and yields a message with no fields set.
		while (tokenizer.hasMoreTokens()) {
			// With returnDelims set, each token is a single ';', a single '=', or a maximal run of
			// other characters. For example, 'DESK=NY;' yields DESK, =, NY and ; in that order.
			String token = tokenizer.nextToken();
			if (token.equals(";")) {
				// If the element is a semicolon, then the previous value and
				// field is done, do a dictionary lookup
				if (_reqBuilderHash.containsKey(fieldName)) {
					// Trace for 'DESK=NY;CUSIP=123': DESK sets fieldName, '=' reads NY into
					// currValue, and ';' calls setDesk("NY"). Then CUSIP, '=', 123 and ';' call
					// setCusip("123"). A key not in the table falls through silently. A key given
					// twice calls its setter twice, in input order.
					_reqBuilderHash.get(fieldName).setValue(reqMsgBuilder, currValue);
				}
			} else if (token.equals("=")) {
				// If the value is equals, then we assume the next token is the
				// value; a semicolon there ends the pair with an empty value,
				// which leaves the field unset
				currValue = tokenizer.nextToken();
				// For 'DESK=;', the tokens are DESK, = and ;. The ';' is consumed here as the
				// value, so the semicolon branch never runs for this pair. Clearing fieldName also
				// stops a later stray ';' from reapplying DESK. With a second '=', as in
				// 'USERTEXT=a=b;', this branch runs again and reads 'b', so the text after the
				// last '=' is what gets set.
				if (currValue.equals(";")) {
					fieldName = "";
					currValue = "";
				}
			} else {
				// If the value is not a semicolon or an equals, then it is the
				// LeftHandValue
				// We assume that a new string has started, so reinitialize
				// currValue
				fieldName = token;
				// A key with no '=' before the next ';', as in 'DESK;', is applied with this empty
				// string, so setDesk("") runs. 'AQTY;' makes Long.valueOf("") throw
				// NumberFormatException. Tokens are not trimmed, so ' DESK' with a leading space
				// is a different key and is skipped.
				currValue = "";
			}
		}
		// Because the method holds the class-level lock, no other call can clear or refill the
		// shared builder between the loop and this build. If a setter threw earlier, this line is
		// not reached, and the partly filled builder is discarded by the clear at the start of the
		// next call.
		return reqMsgBuilder.build();
	}

}
