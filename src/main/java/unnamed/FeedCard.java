package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A card slot in the feed list, of card type 1 to 3.
 */
public final class FeedCard extends Feed {
    public final int cardType;

    public FeedCard(@NotNull String id, int cardType) {
        super(id);
        this.cardType = cardType;
    }

    public final int getCardType() {
        return this.cardType;
    }
}
