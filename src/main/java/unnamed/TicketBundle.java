/*
 * Protobuf-lite message holding two lists of longs (ids, otherIds) and two lists of nested
 * messages (items, subItems). Each list starts as a shared empty list, and every static mutator
 * keeps one rule: before changing a list it swaps in a mutable copy if the current one is not
 * mutable, so shared lists are never changed in place. dynamicMethod is the runtime's single entry
 * for creating instances, builders, schema info and the parser, and Builder applies its edits
 * through the same static mutators after copying a built instance.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class TicketBundle extends GeneratedMessageLite<TicketBundle, TicketBundle.Builder> implements MessageLiteOrBuilder {
	private static final TicketBundle DEFAULT_INSTANCE;
	private static volatile Parser<TicketBundle> PARSER;
	private LongList ids = LongArrayList.EMPTY_LIST;
	private LongList otherIds = LongArrayList.EMPTY_LIST;
	private ProtobufList<ItemMessage> items = (ProtobufList<ItemMessage>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;
	private ProtobufList<SubItemMessage> subItems = (ProtobufList<SubItemMessage>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;

	static {
		DEFAULT_INSTANCE = new TicketBundle();
		GeneratedMessageLite.registerDefaultInstance(TicketBundle.class, DEFAULT_INSTANCE);
	}

	public static void addAllIds(TicketBundle bundle, Iterable values) {
		LongList list = bundle.ids;
		// The long lists read the isMutable flag through AbstractProtobufList, while the message
		// lists call isModifiable(); both guard the same copy step.
		if (!((AbstractProtobufList) list).isMutable) {
			bundle.ids = GeneratedMessageLite.mutableCopy(list);
		}

		AbstractMessageLite.addAll(values, bundle.ids);
	}

	public static void addAllItems(TicketBundle bundle, Iterable values) {
		ProtobufList<ItemMessage> list = bundle.items;
		if (!list.isModifiable()) {
			bundle.items = GeneratedMessageLite.mutableCopy(list);
		}

		AbstractMessageLite.addAll(values, bundle.items);
	}

	public static void addAllOtherIds(TicketBundle bundle, Iterable values) {
		LongList list = bundle.otherIds;
		if (!((AbstractProtobufList) list).isMutable) {
			bundle.otherIds = GeneratedMessageLite.mutableCopy(list);
		}

		AbstractMessageLite.addAll(values, bundle.otherIds);
	}

	public static void addAllSubItems(TicketBundle bundle, Iterable values) {
		ProtobufList<SubItemMessage> list = bundle.subItems;
		if (!list.isModifiable()) {
			bundle.subItems = GeneratedMessageLite.mutableCopy(list);
		}

		AbstractMessageLite.addAll(values, bundle.subItems);
	}

	public static void clearIds(TicketBundle bundle) {
		Objects.requireNonNull(bundle);
		// Clearing points the field back at the shared empty list instead of emptying the current
		// one, so a list returned earlier by getIdsList keeps its contents.
		bundle.ids = LongArrayList.EMPTY_LIST;
	}

	public static void clearOtherIds(TicketBundle bundle) {
		Objects.requireNonNull(bundle);
		bundle.otherIds = LongArrayList.EMPTY_LIST;
	}

	public static TicketBundle getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static TicketBundle defaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.createBuilder();
	}

	public static void removeItem(TicketBundle bundle, int index) {
		ProtobufList<ItemMessage> list = bundle.items;
		if (!list.isModifiable()) {
			bundle.items = GeneratedMessageLite.mutableCopy(list);
		}

		// An out-of-range index still leaves the field swapped for its mutable copy, since the
		// copy is made before remove runs.
		bundle.items.remove(index);
	}

	public static void removeSubItem(TicketBundle bundle, int index) {
		ProtobufList<SubItemMessage> list = bundle.subItems;
		if (!list.isModifiable()) {
			bundle.subItems = GeneratedMessageLite.mutableCopy(list);
		}

		bundle.subItems.remove(index);
	}

	@Override
	public final Object dynamicMethod(int method, Object arg0, Object arg1) {
		// method is 1-based and is shifted by one to index methodMap, whose entry picks the case;
		// any entry with no case throws UnsupportedOperationException.
		switch (MessageFlags.methodMap[method - 1]) {
			case 1:
				return new TicketBundle();
			case 2:
				// The Builder constructor ignores its argument, so passing null is fine.
				return new Builder(null);
			case 3:
				Object[] objects = new Object[]{"", "", "", ItemMessage.class, "", SubItemMessage.class};
				return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
			case 4:
				return DEFAULT_INSTANCE;
			case 5:
				// Double-checked locking: the volatile PARSER is read once without the lock and
				// rechecked under the class lock, so only one parser is ever created and
				// published.
				Parser parser = PARSER;
				if (parser == null) {
					synchronized (TicketBundle.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}

				return parser;
			case 6:
				return (byte) 1;
			case 7:
				return null;
			default:
				throw new UnsupportedOperationException();
		}
	}

	public final ItemMessage getItem(int index) {
		return this.items.get(index);
	}

	public final int getItemsCount() {
		return this.items.size();
	}

	public final List<ItemMessage> getItemsList() {
		// Returns the stored list itself, not a copy; once a mutator swaps in a copy, a list
		// returned earlier no longer tracks the message.
		return this.items;
	}

	public final int getIdsCount() {
		return this.ids.size();
	}

	public final List<Long> getIdsList() {
		return this.ids;
	}

	public final int getOtherIdsCount() {
		return this.otherIds.size();
	}

	public final List<Long> getOtherIdsList() {
		return this.otherIds;
	}

	public final SubItemMessage getSubItem(int index) {
		return this.subItems.get(index);
	}

	public final int getSubItemsCount() {
		return this.subItems.size();
	}

	public final List<SubItemMessage> getSubItemsList() {
		return this.subItems;
	}

	public static final class Builder extends GeneratedMessageLite.Builder<TicketBundle, Builder> implements MessageLiteOrBuilder {
		public Builder() {
			super(TicketBundle.defaultInstance());
		}

		public final Builder removeSubItem(int index) {
			// copy the shared instance before the first change after build
			if (isBuilt) {
				copyOnWriteInternal();
				// Clearing the flag lets later edits reuse this copy instead of copying again.
				isBuilt = false;
			}
			TicketBundle.removeSubItem((TicketBundle) instance, index);
			return this;
		}

		/**
		 * The argument is unused; dynamicMethod calls this with null.
		 */
		public Builder(MessageFlags flags) {
			super(TicketBundle.defaultInstance());
		}
	}
}
