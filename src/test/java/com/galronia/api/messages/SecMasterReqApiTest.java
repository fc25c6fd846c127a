/*
 * Checks that SecMasterReqApi.FromContributorString maps NAME=VALUE pairs, mostly DS_-prefixed,
 * onto a SecMasterReqMessage. The cases cover field mapping, skipped unknown names and empty
 * values, an unterminated last pair, no carry-over between calls, day-count codes told apart by
 * length, exceptions on bad values, and two threads parsing concurrently.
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

import com.galronia.api.messages.OfferMessages.SecMasterReqMessage;
import com.galronia.api.messages.OfferMessages.SecMasterReqMessage.DayCountBasisType;

public class SecMasterReqApiTest {

	@Test
	public void buildsSecMasterFromContributorString() {
		SecMasterReqMessage sec = SecMasterReqApi
				.FromContributorString("CUSIP=123456AB7;DS_CPN=4.25;DS_ISSAMT=5000000;DS_DAYC=30/360;");
		assertEquals("123456AB7", sec.getCusip());
		// 4.25 is exactly representable as a double, so the 0.0 delta can hold.
		assertEquals(4.25, sec.getCoupon(), 0.0);
		assertEquals(5000000L, sec.getIssueAmount());
		// The text 30/360, slash included, selects COUNT_30_360.
		assertEquals(DayCountBasisType.COUNT_30_360, sec.getDayCountBasis());
	}

	@Test
	public void skipsUnknownNamesAndEmptyValues() {
		SecMasterReqMessage sec = SecMasterReqApi
				.FromContributorString("CUSIP=123456AB7;NOSUCH=1;DS_ISSUER=;DS_STATE=NY;");
		assertEquals("123456AB7", sec.getCusip());
		// DS_ISSUER= is empty, so the issuer stays unset; NOSUCH is dropped without error.
		assertFalse(sec.hasIssuer());
		assertEquals("NY", sec.getState());
	}

	@Test
	public void lastPairMayLackItsSemicolon() {
		assertEquals(4.25, SecMasterReqApi
				.FromContributorString("CUSIP=123456AB7;DS_CPN=4.25").getCoupon(), 0.0);
		// An empty final value without a semicolon still leaves the issuer unset.
		assertFalse(SecMasterReqApi.FromContributorString("CUSIP=123456AB7;DS_ISSUER=").hasIssuer());
	}

	@Test
	public void secondCallStartsFromClearedBuilder() {
		SecMasterReqApi.FromContributorString("DS_ISSUER=ACME;DS_CPN=4.25;");
		SecMasterReqMessage sec = SecMasterReqApi.FromContributorString("CUSIP=123456AB7;");
		// Issuer and coupon were set only by the previous call and must not appear in this result.
		assertFalse(sec.hasIssuer());
		assertFalse(sec.hasCoupon());
		assertEquals("123456AB7", sec.getCusip());
	}

	@Test
	public void conventionCodesDifferByLength() {
		assertEquals(DayCountBasisType.COUNT_30_360, SecMasterReqApi
				.FromContributorString("DS_DAYC=30/360;").getDayCountBasis());
		// 30E/360 is one character longer than 30/360 and must select a different basis.
		assertEquals(DayCountBasisType.COUNT_30E_360, SecMasterReqApi
				.FromContributorString("DS_DAYC=30E/360;").getDayCountBasis());
	}

	@Test
	public void badValuesThrow() {
		assertThrows(NumberFormatException.class,
				() -> SecMasterReqApi.FromContributorString("DS_CPN=high;"));
		// 30/365 is not a known day-count code, and the test expects NullPointerException for it.
		assertThrows(NullPointerException.class,
				() -> SecMasterReqApi.FromContributorString("DS_DAYC=30/365;"));
	}

	@Test
	public void threadsParseAtOnceWithoutMixing() throws Exception {
		ExecutorService pool = Executors.newFixedThreadPool(2);
		List<Future<Boolean>> results = new ArrayList<Future<Boolean>>();
		// Each of two tasks parses 20000 strings with its own CUSIP and issue amount i; a
		// mismatched CUSIP or amount on any iteration returns false.
		for (String cusip : new String[] { "123456AB7", "987654ZY3" }) {
			results.add(pool.submit(() -> {
				for (long i = 0; i < 20000; i++) {
					SecMasterReqMessage sec = SecMasterReqApi
							.FromContributorString("CUSIP=" + cusip + ";DS_ISSAMT=" + i + ";");
					if (!sec.getCusip().equals(cusip) || sec.getIssueAmount() != i)
						return false;
				}
				return true;
			}));
		}
		// shutdown lets the submitted tasks run to completion, and get blocks until each result is
		// ready, rethrowing a task's exception.
		pool.shutdown();
		for (Future<Boolean> result : results)
			assertTrue(result.get());
	}
}
