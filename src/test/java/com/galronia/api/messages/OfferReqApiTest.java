/*
 * Checks that OfferReqApi.FromContributorString turns semicolon-separated NAME=VALUE pairs into an
 * OfferReqMessage, each test calling the static parser directly and asserting on the result's
 * getters and has-methods. The cases cover field mapping, skipped unknown names and empty values,
 * an unterminated last pair, no carry-over between calls, codes told apart by case and length,
 * exceptions on bad values, and two threads parsing at once.
 */
package com.galronia.api.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

import com.galronia.api.messages.OfferMessages.OfferReqMessage;
import com.galronia.api.messages.OfferMessages.OfferReqMessage.CapacityType;
import com.galronia.api.messages.OfferMessages.OfferReqMessage.SpreadTypeType;
import com.galronia.api.messages.OfferMessages.OfferReqMessage.StatusType;

public class OfferReqApiTest {

	@Test
	public void buildsOfferFromContributorString() {
		OfferReqMessage offer = OfferReqApi
				.FromContributorString("OFFERID=O-1;APRICE=99.875;AQTY=250;STATUS=F;");
		assertEquals("O-1", offer.getOfferID());
		// A delta of 0.0 demands an exact match, which works because 99.875 (99 plus 7/8) is
		// exactly representable as a double.
		assertEquals(99.875, offer.getAskPrice(), 0.0);
		assertEquals(250L, offer.getAskQuantityAvailable());
		assertEquals(StatusType.FIRM, offer.getStatus());
	}

	@Test
	public void skipsUnknownNamesAndEmptyValues() {
		OfferReqMessage offer = OfferReqApi
				.FromContributorString("CUSIP=123456AB7;NOSUCH=1;DESK=;TRADER=JS;");
		assertEquals("123456AB7", offer.getCusip());
		// NOSUCH is dropped without error, and DESK= has an empty value, so the desk stays unset
		// rather than holding an empty string.
		assertFalse(offer.hasDesk());
		assertEquals("JS", offer.getTrader());
	}

	@Test
	public void lastPairMayLackItsSemicolon() {
		assertEquals(250L, OfferReqApi
				.FromContributorString("OFFERID=O-1;AQTY=250").getAskQuantityAvailable());
		// An empty final value with no trailing semicolon must still count as empty.
		assertFalse(OfferReqApi.FromContributorString("CUSIP=123456AB7;DESK=").hasDesk());
	}

	@Test
	public void yieldPer32ndHasItsOwnField() {
		// 32VAL is a prefix of 32VALYLD; the distinct values 3 and 5 show each name reaches its
		// own field and the longer name is not read as the shorter.
		OfferReqMessage offer = OfferReqApi.FromContributorString("32VAL=3;32VALYLD=5;");
		assertEquals(3L, offer.getBasisPointChangePer32Nd());
		assertEquals(5L, offer.getYieldValuePer32Nd());
	}

	@Test
	public void secondCallStartsFromClearedBuilder() {
		OfferReqApi.FromContributorString("DESK=MUNI;STATUS=S;");
		OfferReqMessage offer = OfferReqApi.FromContributorString("CUSIP=123456AB7;");
		// DESK and STATUS were set only by the previous call, so this result must not carry them.
		assertFalse(offer.hasDesk());
		assertFalse(offer.hasStatus());
		assertEquals("123456AB7", offer.getCusip());
	}

	@Test
	public void conventionCodesDifferByCaseAndLength() {
		// P and p map to different spread types, so codes are matched case-sensitively.
		assertEquals(SpreadTypeType.PARENT_PRICE, OfferReqApi
				.FromContributorString("ASK_STYPE=P;").getAskSpreadType());
		assertEquals(SpreadTypeType.BID_PRICE, OfferReqApi
				.FromContributorString("ASK_STYPE=p;").getAskSpreadType());
		assertEquals(CapacityType.PRINCIPAL, OfferReqApi
				.FromContributorString("CAPACITY=P;").getCapacity());
		// P and PRN differ only in length yet give distinct capacities.
		assertEquals(CapacityType.PRINCIPAL2, OfferReqApi
				.FromContributorString("CAPACITY=PRN;").getCapacity());
	}

	@Test
	public void badValuesThrow() {
		assertThrows(NumberFormatException.class,
				() -> OfferReqApi.FromContributorString("AQTY=many;"));
		// STATUS=X is not a known status code, and the test expects NullPointerException for it.
		assertThrows(NullPointerException.class,
				() -> OfferReqApi.FromContributorString("STATUS=X;"));
	}

	@Test
	public void threadsParseAtOnceWithoutMixing() throws Exception {
		ExecutorService pool = Executors.newFixedThreadPool(2);
		List<Future<Boolean>> results = new ArrayList<Future<Boolean>>();
		// Two tasks each parse 20000 strings with their own id and a rising quantity; a result
		// with the other task's id or a different quantity makes the task return false.
		for (String id : new String[] { "O-1", "O-2" }) {
			results.add(pool.submit(() -> {
				for (long i = 0; i < 20000; i++) {
					OfferReqMessage offer = OfferReqApi
							.FromContributorString("OFFERID=" + id + ";AQTY=" + i + ";");
					if (!offer.getOfferID().equals(id) || offer.getAskQuantityAvailable() != i)
						return false;
				}
				return true;
			}));
		}
		// shutdown lets the submitted tasks finish, and get waits for each, rethrowing any
		// exception the task threw.
		pool.shutdown();
		for (Future<Boolean> result : results)
			assertTrue(result.get());
	}
}
