import com.galronia.api.messages.OfferReqApi;
import com.galronia.api.messages.SecMasterReqApi;
import com.google.protobuf.Message;
import com.google.protobuf.TextFormat;

/**
 * Example: turns contributor strings into request messages and prints each in
 * protobuf's text form.
 * 
 * Usage: ContributorExample offer|secmaster "NAME=VALUE;..." [...]
 */
public class ContributorExample {
	public static void main(String[] args) {
		if (args.length < 2
				|| !(args[0].equals("offer") || args[0].equals("secmaster"))) {
			System.err.println("usage: ContributorExample offer|secmaster \"NAME=VALUE;...\" [...]");
			System.exit(2);
		}
		for (int i = 1; i < args.length; i++) {
			Message message = args[0].equals("offer") ? OfferReqApi
					.FromContributorString(args[i]) : SecMasterReqApi
					.FromContributorString(args[i]);
			System.out.println("# " + message.getDescriptorForType().getName());
			System.out.print(TextFormat.printer().printToString(message));
		}
	}
}
