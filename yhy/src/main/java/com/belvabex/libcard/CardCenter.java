/*
 * Process-wide registry holding one Card per card type, keyed both by its annotated type (used
 * when binding) and by its typeIndex (used when creating view holders). Registration reads the
 * card's CardAnno for its name and type.
 */
package com.belvabex.libcard;

import android.util.SparseArray;

import com.belvabex.libcard.card_load_more.LoaderMoreCard;
import com.belvabex.libcardanno.CardAnno;

public class CardCenter {
    /**
     * Created when the class loads, so LoaderMoreCard is registered before any lookup.
     */
    private static CardCenter instance = new CardCenter();

    private SparseArray<Card> cardMap;
    private SparseArray<Card> cardIndexMap;

    private CardCenter() {
        cardMap = new SparseArray<>();
        cardIndexMap = new SparseArray<>();

        registCard(new LoaderMoreCard());
    }

    public void registCard(Card card) {
        CardAnno cardAnnotationAnno = card.getClass().getAnnotation(CardAnno.class);
        // A card without CardAnno is logged to stderr and ignored.
        if (cardAnnotationAnno == null) {
            System.err.println("card anno not found, card " + card);
            return;
        }
        // The first registration of a type wins; a later card with the same type is logged and
        // dropped, and it never gets a typeIndex entry.
        if (cardMap.get(cardAnnotationAnno.type()) != null) {
            System.err.println("duplicate card register type " + cardAnnotationAnno.type() + ", card " + card + "[" + cardAnnotationAnno.name() + "]");
            return;
        }
        card.setName(cardAnnotationAnno.name());
        card.setType(cardAnnotationAnno.type());
        cardMap.put(cardAnnotationAnno.type(), card);
        cardIndexMap.put(card.getTypeIndex(), card);
    }

    public Card getCardByType(int type) {
        return cardMap.get(type);
    }

    public Card getCardByTypeIndex(int typeIndex) {
        return cardIndexMap.get(typeIndex);
    }

    public static CardCenter getInstance() {
        return instance;
    }
}
