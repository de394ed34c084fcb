package com.altevik.android.domain.model.faq;

import java.util.List;
import java.util.Objects;

/**
 * A theme of the help section, with its sub-themes and answers.
 */
public class FaqModel {
    private String id;
    private String alias;
    private String name;
    private String description;
    private String imageUrl;
    private String parentId;
    private String parentName;
    private List<FaqModel> faqSubThemeModelList;
    private List<FaqAnswerModel> faqAnswerModelList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public List<FaqModel> getFaqSubThemeModelList() {
        return faqSubThemeModelList;
    }

    public void setFaqSubThemeModelList(List<FaqModel> faqSubThemeModelList) {
        this.faqSubThemeModelList = faqSubThemeModelList;
    }

    public List<FaqAnswerModel> getFaqAnswerModelList() {
        return faqAnswerModelList;
    }

    public void setFaqAnswerModelList(List<FaqAnswerModel> faqAnswerModelList) {
        this.faqAnswerModelList = faqAnswerModelList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FaqModel that = (FaqModel) o;
        return Objects.equals(id, that.id)
                && Objects.equals(alias, that.alias)
                && Objects.equals(name, that.name)
                && Objects.equals(description, that.description)
                && Objects.equals(imageUrl, that.imageUrl)
                && Objects.equals(parentId, that.parentId)
                && Objects.equals(parentName, that.parentName)
                && Objects.equals(faqSubThemeModelList, that.faqSubThemeModelList)
                && Objects.equals(faqAnswerModelList, that.faqAnswerModelList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, alias, name, description, imageUrl, parentId, parentName, faqSubThemeModelList, faqAnswerModelList);
    }
}
