package com.altevik.android.presentation.view_model.faq;

import java.util.List;

/**
 * A theme of the help section, with its sub-themes and its answers.
 */
public class FaqViewModel {

    private String id;
    private String alias;
    private String name;
    private String description;
    private String imageUrl;
    private String parentId;
    private String parentName;
    private List<FaqViewModel> faqSubThemeViewModelList;
    private List<FaqAnswerViewModel> faqAnswerViewModelList;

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

    public List<FaqViewModel> getFaqSubThemeViewModelList() {
        return faqSubThemeViewModelList;
    }

    public void setFaqSubThemeViewModelList(List<FaqViewModel> faqSubThemeViewModelList) {
        this.faqSubThemeViewModelList = faqSubThemeViewModelList;
    }

    public List<FaqAnswerViewModel> getFaqAnswerViewModelList() {
        return faqAnswerViewModelList;
    }

    public void setFaqAnswerViewModelList(List<FaqAnswerViewModel> faqAnswerViewModelList) {
        this.faqAnswerViewModelList = faqAnswerViewModelList;
    }
}
