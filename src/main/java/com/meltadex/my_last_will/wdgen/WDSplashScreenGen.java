/*
 * Supplies fixed splash-screen settings. It gives resource ids for the title, version text, logo
 * and loading message, and turns the loading animation on. It returns 0 as the background image
 * id, label colour 0x656565, background colour 0x80C0FF and no gradient.
 */
package com.meltadex.my_last_will.wdgen;

import com.meltadex.my_last_will.R;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

 public class WDSplashScreenGen
 implements IWDSplashScreen
 {

 public int getIdImageFond()
 {
 return 0;
 }

 public int getModeAffichageImageFond()
 {
 return 0;
 }

 public int getIdNomApplication()
 {
 return R.string.splashscreen_title;
 }

 public int getIdInfoVersion()
 {
 return R.string.splashscreen_version;
 }

 public int getIdLogo()
 {
 return R.drawable.l_o_g_o_s_p_l_a_s_h________3;
 }

 public boolean isAvecAnimationChargement()
 {
 return true;
 }

 public int getIdMessageChargement()
 {
 return R.string.splashscreen_message;
 }

 public int getCouleurLibelle()
 {
 return 0x656565;
 }

 public IWDDegrade getFondDegrade()
 {
 return null;
 }

 public int getCouleurFond()
 {
 return 0x80C0FF;
 }

 }
