/*
 * Describes one question with an id, an integer type, title, description, image, first and last
 * flags, a mandatory flag, an integer limit and a list of answer variants, and passes it between
 * components as a Parcelable. It is filled through setters or rebuilt from a Parcel. The nested
 * AnswerVariant type holds one choice as an id and text and is parcelled inside the question's
 * typed list. Both the read and the write put the list between the strings and the flags, so the
 * two methods must keep that exact sequence.
 */
package com.altevik.android.presentation.view_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QuestionViewModel implements Parcelable {

    private String id;

    private int type;

    private String title;

    private String description;

    private String image;

    /**
     * last and first can be set and are parcelled, but no getter reads them.
     */
    private boolean last;

    private boolean first;

    private boolean mandatory;

    private int maxToAnswer;

    private List<AnswerVariant> answerVariants;

    /**
     * Leaves every field at its default, with answerVariants null, for setter-based filling.
     */
    public QuestionViewModel() {
    }

    public QuestionViewModel(
            Parcel in
    ) {
        id = in.readString();
        type = in.readInt();
        title = in.readString();
        description = in.readString();
        image = in.readString();
        // The list is read before the three flag bytes because writeToParcel writes it there;
        // moving either call shifts every later field.
        answerVariants = in.createTypedArrayList(AnswerVariant.CREATOR);
        // Each flag is one byte, nonzero meaning true.
        last = in.readByte() != 0;
        first = in.readByte() != 0;
        mandatory = in.readByte() != 0;
        maxToAnswer = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(image);
        // Writes a count and then each element through AnswerVariant.writeToParcel; a null list
        // reads back as null through createTypedArrayList.
        dest.writeTypedList(answerVariants);
        dest.writeByte((byte) (last ? 1 : 0));
        dest.writeByte((byte) (first ? 1 : 0));
        dest.writeByte((byte) (mandatory ? 1 : 0));
        // Last value in the parcel; it must stay the last read in the Parcel constructor too.
        dest.writeInt(maxToAnswer);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public int getMaxToAnswer() {
        return maxToAnswer;
    }

    public void setMaxToAnswer(int maxToAnswer) {
        this.maxToAnswer = maxToAnswer;
    }

    /**
     * Returns the stored list itself, so edits through it change this question.
     */
    public List<AnswerVariant> getAnswerVariants() {
        return answerVariants;
    }

    public void setAnswerVariants(List<AnswerVariant> answerVariants) {
        this.answerVariants = answerVariants;
    }

    public static final Creator<QuestionViewModel> CREATOR = new Creator<QuestionViewModel>() {
        @Override
        public QuestionViewModel createFromParcel(Parcel in) {
            return new QuestionViewModel(in);
        }

        @Override
        public QuestionViewModel[] newArray(int size) {
            return new QuestionViewModel[size];
        }
    };

    /**
     * One selectable answer, an id and its text, fixed once built since there are no setters.
     */
    public static class AnswerVariant implements Parcelable {

        private String id;

        private String variant;

        public AnswerVariant(String id, String variant) {
            this.id = id;
            this.variant = variant;
        }

        /**
         * Reads id, then variant, the order writeToParcel uses.
         */
        public AnswerVariant(Parcel in) {
            id = in.readString();
            variant = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(variant);
        }

        public String getId() {
            return id;
        }

        public String getVariant() {
            return variant;
        }

        public static final Creator<AnswerVariant> CREATOR = new Creator<AnswerVariant>() {
            @Override
            public AnswerVariant createFromParcel(Parcel in) {
                return new AnswerVariant(in);
            }

            @Override
            public AnswerVariant[] newArray(int size) {
                return new AnswerVariant[size];
            }
        };
    }
}
