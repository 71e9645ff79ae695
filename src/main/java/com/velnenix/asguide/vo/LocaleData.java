/*
 * Fills the public end-screen and rating-dialog strings for the device language; initTitles must
 * run before the strings are read.
 */
package com.velnenix.asguide.vo;

import java.util.Locale;

public class LocaleData {

	/**
	 * These are compared with the lowercased language name, which getDisplayLanguage renders in
	 * the device's own language; a Russian locale yields "русский", for example.
	 */
	private static final String RUSSIA = "русский";
	private static final String USA = "english";
	private static final String GERMANY = "deutsch"; 
	private static final String ITALY = "italiano";
	private static final String UKRAINE = "українська";
	
	public static String END_TITLE = "";
	public static String END_MOVE_LEVELS_MSG = "";
	public static String END_LEAVE_COMMENT = "";
	public static String END_TELL_FRIENDS = "";
	
	public static String RATE_TITLE = "";
	public static String RATE_MSG = "";
	public static String RATE_OK = "";
	public static String RATE_CANCEL = "";
	
	public static void initTitles(){
		String country = Locale.getDefault().getDisplayLanguage().toLowerCase();
		// English is written first, so any unmatched language, and any repeat call, ends up with
		// English unless a branch below overwrites it.
		END_TITLE = "Congratulation!";
		END_LEAVE_COMMENT = "Write a comment";
		END_TELL_FRIENDS = "Tell Friends";
		END_MOVE_LEVELS_MSG = "Wait for more levels in further updates!";
		
		RATE_TITLE = "Hello!";
		RATE_MSG = "Dear Friend, we're glad to hear your opinion!\nPlease, rate us and leave a comment!\nThank you!";
		RATE_OK = "Rate 5-Stars";
		RATE_CANCEL = "Next time";
		
		// Ukrainian shares the Russian texts.
		if(country.equals(RUSSIA) ||
				country.equals(UKRAINE) ){
			LocaleData.END_TITLE = "Поздравляем!";
			LocaleData.END_LEAVE_COMMENT = "Комментировать";
			LocaleData.END_TELL_FRIENDS = "Рассказать Друзьям";
			LocaleData.END_MOVE_LEVELS_MSG = "Ожидайте новых уровней в следующем обновлении!";
			
			LocaleData.RATE_TITLE = "Приветствую Землянин!";
			LocaleData.RATE_MSG = "Дорогой Друг!\nНам очень важно знать Ваше мнение о нашей игре!\n" +
					"Пожалуйста, оцените её и оставьте свой комментарий.\n" +
					"Спасибо!";
			LocaleData.RATE_OK = "Оценить в 5ть-Звёзд";
			LocaleData.RATE_CANCEL = "В другой раз";
		}else if(country.equals(GERMANY)){
			LocaleData.END_TITLE = "Glückwünsche";
			LocaleData.END_LEAVE_COMMENT = "Kommentar";
			LocaleData.END_TELL_FRIENDS = "Erzählen Freunden";
			LocaleData.END_MOVE_LEVELS_MSG = "Erwarten Sie neue Ebenen in das nächste Update!";
			
			LocaleData.RATE_TITLE = "Grüße Erdenbürger!";
			LocaleData.RATE_MSG = "Lieber Freund!\nEs ist sehr wichtig, um Ihre Meinung über unser Spiel kennen!\n" +
					"Bitte bewerten und einen Kommentar hinterlassen.\n" +
					"Danke!";
			LocaleData.RATE_OK = "Schätzen 5 Sternen";
			LocaleData.RATE_CANCEL = "ein andermal";
		}else if(country.equals(ITALY)){
			LocaleData.END_TITLE = "Congratulazioni";
			LocaleData.END_LEAVE_COMMENT = "Commento";
			LocaleData.END_TELL_FRIENDS = "Dì ai tuoi amici";
			LocaleData.END_MOVE_LEVELS_MSG = "Aspettarci nuovi livelli nel prossimo aggiornamento!";
			
			LocaleData.RATE_TITLE = "Saluti terrestre!";
			LocaleData.RATE_MSG = "Caro amico!\nE 'molto importante conoscere la tua opinione su il nostro gioco!\n" +
					"Si prega di tasso e lasciare un commento.\n" +
					"Grazie!";
			LocaleData.RATE_OK = "Stimare 5 stelle";
			LocaleData.RATE_CANCEL = "un altro tempo";
		}
	}
	
	/**
	 * The language is looked up again on every call, so this follows any locale change made after
	 * initTitles.
	 */
	public static boolean isGermany(){
		String country = Locale.getDefault().getDisplayLanguage().toLowerCase();
		return country.equals(GERMANY);
	}
	
}
