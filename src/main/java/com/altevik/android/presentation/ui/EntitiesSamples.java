/*
 * Holds fixed sample data as constants of an interface: three image URL strings, ten phone contact
 * view models and an empty charity list, each built once when the interface is first initialized.
 */
package com.altevik.android.presentation.ui;

import com.altevik.android.presentation.view_model.CharityViewModel;
import com.altevik.android.presentation.view_model.PhoneContactViewModel;

import java.util.ArrayList;
import java.util.List;

public interface EntitiesSamples {

    /**
     * Interface fields are implicitly public static final, so every user shares this one list; the
     * double-brace form makes an anonymous ArrayList subclass whose initializer block adds the
     * entries, and only the reference is final, so the contents can still change.
     */
    List<String> images = new ArrayList<String>()
    {{
        add("https://www.w3schools.com/w3images/fjords.jpg");
        add("https://www.w3schools.com/w3css/img_lights.jpg");
        add("https://www.w3schools.com/howto/img_forest.jpg");
    }};

    /**
     * Entries keep insertion order, not id order: ids run 1, 2, 8, 3, 6, 7, 5, 4, 9, 10, so code
     * needing sorted ids must sort them; each id from 1 to 10 appears once.
     */
    List<PhoneContactViewModel> phoneContactsViewModelsList = new ArrayList<PhoneContactViewModel>()
    {{
        add(new PhoneContactViewModel(1,"https://www.w3schools.com/w3images/fjords.jpg","Остап","Зеленюк","+38 (000) 1234 567"));
        add(new PhoneContactViewModel(2,"https://www.w3schools.com/w3css/img_lights.jpg","Ірина","Соловей","+38 (000) 1234 567"));
        add(new PhoneContactViewModel(8,"https://www.w3schools.com/howto/img_forest.jpg","Остап","Бондар","+38 (000) 1234 567"));
        add(new PhoneContactViewModel(3,"https://www.w3schools.com/howto/img_forest.jpg","Степан","Гончар","+38 (000) 1234 567"));
        add(new PhoneContactViewModel(6,"https://www.w3schools.com/w3css/img_lights.jpg","Роман","Ткачук","+38 (000) 1234 567"));
        add(new PhoneContactViewModel(7,"https://www.w3schools.com/w3images/fjords.jpg","Роман","Кравець","+38 (000) 1234 567"));
        add(new PhoneContactViewModel(5,"https://www.w3schools.com/w3css/img_lights.jpg","Іван","Лисенко","+38 (000) 1234 567"));
        add(new PhoneContactViewModel(4,"https://www.w3schools.com/w3images/fjords.jpg","Денис","Шевчук","+38 (000) 1234 567"));
        add(new PhoneContactViewModel(9,"https://www.w3schools.com/w3css/img_lights.jpg","Олена","Савчук","+38 (000) 1234 567"));
        add(new PhoneContactViewModel(10,"https://www.w3schools.com/w3css/img_lights.jpg","Ядерний","Пінгвін","+38 (000) 1234 567"));
    }};

    /**
     * Starts empty, so anything built from it shows no items until entries are added.
     */
    List<CharityViewModel> charityViewModelList = new ArrayList<CharityViewModel>()
    {{

    }};
    
}
